/*
 * Declares an empty class with no members, constructor or supertype.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.caritagihan

class CariTagihanPresenterImpl
