/*
 * Holds a single string result as an immutable value object.
 */
package com.bf.aidoll.data.domain.model

data class Chat (val result : String)
