package com.bf.aidoll.data.domain.use_case;

/**
 * Contract for looking up a T either by name or by id.
 */
public interface ISearchUseCase<T> {
    T searchByName(String name);

    T searchByID(long id);
}
