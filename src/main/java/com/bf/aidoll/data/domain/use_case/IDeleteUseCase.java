package com.bf.aidoll.data.domain.use_case;

/**
 * Contract for removing one item of type T, returning nothing.
 */
public interface IDeleteUseCase<T> {

    void delete(T item);
}
