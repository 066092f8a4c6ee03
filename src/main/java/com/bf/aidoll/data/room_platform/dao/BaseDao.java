/*
 * Shared insert, update and delete contract that each entity DAO extends.
 */
package com.bf.aidoll.data.room_platform.dao;

public interface BaseDao<T> {
    long insert(T t);

    void update(T t);

    void delete(T t);
}
