/*
 * Holds one question paired with its answer; each defaults to null.
 */
package id.co.zaltaria.pdaminfo.repository

data class QuestionAnswer(
        val question: String? = null,
        val answer: String? = null
)
