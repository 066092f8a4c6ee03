/*
 * Collection DAO contract that adds lookups of all rows, of one row by id, and of one row by name.
 */
package com.bf.aidoll.data.room_platform.dao;

import com.bf.aidoll.data.room_platform.model.RCollection;

import java.util.List;

public interface CollectionDao extends BaseDao<RCollection> {
    List<RCollection> getAll();

    RCollection getById(long id);

    RCollection getByName(String name);
}
