package com.bf.aidoll.data.domain.use_case;

/**
 * Contract for replacing an old T item with a new one.
 */
public interface IUpdateUseCase<T> {

    void update(T oldItem,T newItem);
}
