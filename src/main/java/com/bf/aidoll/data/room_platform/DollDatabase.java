/*
 * Room database declaration that exposes one DAO each for dolls, for collections, and for the link
 * table that joins collections to dolls.
 */
package com.bf.aidoll.data.room_platform;

import androidx.room.RoomDatabase;

import com.bf.aidoll.data.room_platform.dao.CollectionDao;
import com.bf.aidoll.data.room_platform.dao.CollectionDollRefDao;
import com.bf.aidoll.data.room_platform.dao.DollDao;

public abstract class DollDatabase extends RoomDatabase {
    public abstract DollDao dollDao();

    public abstract CollectionDao collectionDao();

    public abstract CollectionDollRefDao collectionDollsRefDao();
}
