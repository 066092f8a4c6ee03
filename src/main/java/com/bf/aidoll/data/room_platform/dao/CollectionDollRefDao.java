/*
 * Link-table DAO contract for collection–doll pairs that also loads every collection together with
 * its dolls.
 */
package com.bf.aidoll.data.room_platform.dao;

import com.bf.aidoll.data.room_platform.model.CollectionDollCrossRef;
import com.bf.aidoll.data.room_platform.model.RCollectionWithDolls;

import java.util.List;

public interface CollectionDollRefDao extends BaseDao<CollectionDollCrossRef> {
    List<RCollectionWithDolls> getCollectionWithDolls();

}
