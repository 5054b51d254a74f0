/*
 * Declares an empty interface that has no members and no supertypes.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.caritagihan

interface ICariTagihanMvpPresenter
