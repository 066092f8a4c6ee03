package com.bf.aidoll.data.domain.use_case;

/**
 * Contract for inserting one T and returning a long result.
 */
public interface IInsertUseCase<T> {
    long insert(T t);
}
