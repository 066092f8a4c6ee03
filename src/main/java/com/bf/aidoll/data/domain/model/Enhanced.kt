/*
 * Pairs a result image string with a file name; both are required.
 */
package com.bf.aidoll.data.domain.model

data class Enhanced(
    val resultImage: String,
    val fileName: String
)
