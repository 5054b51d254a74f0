/*
 * Provider lambda that builds a new PilihPDAMFragment on every call, so each caller gets its own
 * instance.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import id.co.zaltaria.pdaminfo.base.BaseFragment
import id.co.zaltaria.pdaminfo.feature.fragment.pilihpdam.PilihPDAMFragment

internal object MainNewActivityRootsFragmentProvider5 : () -> BaseFragment {
  override fun invoke(): BaseFragment = PilihPDAMFragment()
}
