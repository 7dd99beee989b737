/*
 * Holds two parallel lists of Android resource IDs that the constructor builds once: 33 drawable
 * IDs for images and 33 string IDs for captions, so position i in one list pairs with position i
 * in the other. Callers read the lists through package-private getters and read the count through
 * getDataSourceLength.
 */
package com.mibetor.kuanyin33manifestation.Gallery;

import com.mibetor.kuanyin33manifestation.R;

import java.util.ArrayList;

class DataSource {

    /**
     * Drawable IDs in numeric order, so index 0 holds kuanyin01 and index 32 holds kuanyin33.
     */
    private ArrayList<Integer> mPhotoPool = new ArrayList<Integer>();

    /**
     * Returns the list itself, not a copy, so a caller that adds or removes items changes what
     * every later reader of this instance sees.
     */
    ArrayList<Integer> getmPhotoPool() {
        return mPhotoPool;
    }

    ArrayList<Integer> getmQuotePool() {
        return mQuotePool;
    }

    /**
     * Declared below the getters, but like every field initializer it runs before the constructor
     * body, so the list already exists when setupQuotePool fills it.
     */
    private ArrayList<Integer> mQuotePool = new ArrayList<Integer>();



    /**
     * Only appends, so a second call would add all 33 IDs again; the constructor is its only
     * caller.
     */
    private void setupPhotoPool(){
        mPhotoPool.add(R.drawable.kuanyin01);
        mPhotoPool.add(R.drawable.kuanyin02);
        mPhotoPool.add(R.drawable.kuanyin03);
        mPhotoPool.add(R.drawable.kuanyin04);
        mPhotoPool.add(R.drawable.kuanyin05);
        mPhotoPool.add(R.drawable.kuanyin06);
        mPhotoPool.add(R.drawable.kuanyin07);
        mPhotoPool.add(R.drawable.kuanyin08);
        mPhotoPool.add(R.drawable.kuanyin09);
        mPhotoPool.add(R.drawable.kuanyin10);
        mPhotoPool.add(R.drawable.kuanyin11);
        mPhotoPool.add(R.drawable.kuanyin12);
        mPhotoPool.add(R.drawable.kuanyin13);
        mPhotoPool.add(R.drawable.kuanyin14);
        mPhotoPool.add(R.drawable.kuanyin15);
        mPhotoPool.add(R.drawable.kuanyin16);
        mPhotoPool.add(R.drawable.kuanyin17);
        mPhotoPool.add(R.drawable.kuanyin18);
        mPhotoPool.add(R.drawable.kuanyin19);
        mPhotoPool.add(R.drawable.kuanyin20);
        mPhotoPool.add(R.drawable.kuanyin21);
        mPhotoPool.add(R.drawable.kuanyin22);
        mPhotoPool.add(R.drawable.kuanyin23);
        mPhotoPool.add(R.drawable.kuanyin24);
        mPhotoPool.add(R.drawable.kuanyin25);
        mPhotoPool.add(R.drawable.kuanyin26);
        mPhotoPool.add(R.drawable.kuanyin27);
        mPhotoPool.add(R.drawable.kuanyin28);
        mPhotoPool.add(R.drawable.kuanyin29);
        mPhotoPool.add(R.drawable.kuanyin30);
        mPhotoPool.add(R.drawable.kuanyin31);
        mPhotoPool.add(R.drawable.kuanyin32);
        mPhotoPool.add(R.drawable.kuanyin33);
    }

    /**
     * Fills in the same 01 to 33 order as the photo pool, which keeps the index pairing; index 4,
     * for example, gives icon05 beside kuanyin05.
     */
    private void setupQuotePool(){
        mQuotePool.add(R.string.icon01);
        mQuotePool.add(R.string.icon02);
        mQuotePool.add(R.string.icon03);
        mQuotePool.add(R.string.icon04);
        mQuotePool.add(R.string.icon05);
        mQuotePool.add(R.string.icon06);
        mQuotePool.add(R.string.icon07);
        mQuotePool.add(R.string.icon08);
        mQuotePool.add(R.string.icon09);
        mQuotePool.add(R.string.icon10);
        mQuotePool.add(R.string.icon11);
        mQuotePool.add(R.string.icon12);
        mQuotePool.add(R.string.icon13);
        mQuotePool.add(R.string.icon14);
        mQuotePool.add(R.string.icon15);
        mQuotePool.add(R.string.icon16);
        mQuotePool.add(R.string.icon17);
        mQuotePool.add(R.string.icon18);
        mQuotePool.add(R.string.icon19);
        mQuotePool.add(R.string.icon20);
        mQuotePool.add(R.string.icon21);
        mQuotePool.add(R.string.icon22);
        mQuotePool.add(R.string.icon23);
        mQuotePool.add(R.string.icon24);
        mQuotePool.add(R.string.icon25);
        mQuotePool.add(R.string.icon26);
        mQuotePool.add(R.string.icon27);
        mQuotePool.add(R.string.icon28);
        mQuotePool.add(R.string.icon29);
        mQuotePool.add(R.string.icon30);
        mQuotePool.add(R.string.icon31);
        mQuotePool.add(R.string.icon32);
        mQuotePool.add(R.string.icon33);
    }

    /**
     * Counts only the photo list; it matches the quote list because both setup methods add 33
     * entries.
     */
    public int getDataSourceLength(){
        return mPhotoPool.size();
    }

    /**
     * Field initializers have already created both empty lists by now, so the two setup calls only
     * fill them.
     */
    DataSource(){
        setupPhotoPool();
        setupQuotePool();
    }
}
