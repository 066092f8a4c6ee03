/*
 * Room DAO for the doll table, with queries for all dolls, for favorites (favorite = 1), and for
 * single dolls by id or by name.
 */
package com.bf.aidoll.data.room_platform.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.bf.aidoll.data.room_platform.model.RDoll;

import java.util.List;

@Dao
public interface DollDao extends BaseDao<RDoll> {
    @Query("SELECT * FROM doll")
    List<RDoll> getAll();

    @Query("SELECT * FROM doll WHERE favorite = 1")
    List<RDoll> getFavorite();

    @Query("SELECT * FROM doll WHERE id = :id")
    RDoll getById(long id);

    @Query("SELECT * FROM doll WHERE name = :name")
    RDoll getByName(String name);
}
