/*
 * Lowercases a word, then uppercases its first character, e.g. "JAKARTA" to "Jakarta".
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

internal object MainNewActivityCapitalizeWords1 : (String) -> CharSequence {
  override fun invoke(
    it: String
  ): CharSequence = it.toLowerCase().capitalize()
}
