package utils

/** The last terms or privacy text read from the `read_terms` table. */
object TermsStorage {
    var text = ""

    fun saveTerms(terms: String) {
        text = terms
    }
}
