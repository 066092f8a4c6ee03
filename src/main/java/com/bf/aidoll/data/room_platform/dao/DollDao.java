package com.bf.aidoll.data.room_platform.dao;

import com.bf.aidoll.data.room_platform.model.RDoll;

import java.util.List;

/**
 * Doll reads, plus the insert, update and delete inherited from BaseDao.
 */
public interface DollDao extends BaseDao<RDoll> {
    List<RDoll> getAll();

    List<RDoll> getFavorite();

    RDoll getById(long id);

    RDoll getByName(String name);
}
