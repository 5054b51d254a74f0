package com.calvator.medusalib.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.calvator.medusalib.navigator.data.StackItem
import com.calvator.medusalib.navigator.tag.TagCreator
import com.calvator.medusalib.navigator.tag.UniqueTagCreator
import com.calvator.medusalib.navigator.transaction.TransactionType
import com.calvator.medusalib.navigator.transitionanimation.TransitionAnimationType

/**
 * One fragment stack per tab in containerId; each tab's root comes from rootFragmentProvider at the
 * same index, made the first time the tab is shown. Tabs left are hidden or detached (per the
 * configuration's transaction), so each keeps its state. Back pops the current stack, then returns
 * to the tab shown before (or to the initial tab, with alwaysExitFromInitial).
 */
class MultipleStackNavigator(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val rootFragmentProvider: List<() -> Fragment>,
    private val navigatorListener: Navigator.NavigatorListener? = null,
    private val navigatorConfiguration: NavigatorConfiguration = NavigatorConfiguration(),
    private val transitionAnimationType: TransitionAnimationType? = null
) : Navigator {

    private val tagCreator: TagCreator = UniqueTagCreator()
    private val tabStacks: List<MutableList<StackItem>> = List(rootFragmentProvider.size) { mutableListOf() }
    private val tabHistory = mutableListOf<Int>()
    private var currentTab = navigatorConfiguration.initialTabIndex

    /**
     * Shows the initial tab. The host does not hand the navigator's own state back, so fragments the
     * FragmentManager restored into the container are removed and the tabs start again from their roots.
     */
    override fun initialize(savedState: Bundle?) {
        if (savedState != null) {
            val restored = fragmentManager.fragments.filter { it.id == containerId }
            if (restored.isNotEmpty()) fragmentManager.beginTransaction().apply { restored.forEach { remove(it) } }.commitNow()
        }
        tabStacks.forEach { it.clear() }
        tabHistory.clear()
        currentTab = navigatorConfiguration.initialTabIndex
        tabHistory.add(currentTab)
        fragmentManager.beginTransaction().also { addRoot(it, currentTab) }.commitNow()
    }

    override fun switchTab(tabIndex: Int) {
        require(tabIndex in tabStacks.indices) { "No tab $tabIndex" }
        if (tabIndex == currentTab) return
        val transaction = beginTransaction()
        putAway(transaction, tabStacks[currentTab].lastOrNull())
        if (tabStacks[tabIndex].isEmpty()) addRoot(transaction, tabIndex) else bringBack(transaction, tabStacks[tabIndex].last())
        transaction.commitNow()
        tabHistory.remove(tabIndex)
        tabHistory.add(tabIndex)
        currentTab = tabIndex
        navigatorListener?.onTabChanged(tabIndex)
    }

    override fun canGoBack(): Boolean = tabStacks[currentTab].size > 1 || previousTab() != null

    override fun goBack() {
        val stack = tabStacks[currentTab]
        if (stack.size > 1) {
            val transaction = beginTransaction()
            fragmentManager.findFragmentByTag(stack.removeAt(stack.lastIndex).fragmentTag)?.let { transaction.remove(it) }
            bringBack(transaction, stack.last())
            transaction.commitNow()
        } else {
            val target = previousTab() ?: return
            tabHistory.remove(currentTab)
            switchTab(target)
        }
    }

    private fun previousTab(): Int? =
        if (navigatorConfiguration.alwaysExitFromInitial) navigatorConfiguration.initialTabIndex.takeIf { it != currentTab }
        else tabHistory.getOrNull(tabHistory.size - 2)

    private fun beginTransaction(): FragmentTransaction = fragmentManager.beginTransaction().apply {
        transitionAnimationType?.let { setCustomAnimations(it.enter, it.exit, it.enter, it.exit) }
    }

    private fun addRoot(transaction: FragmentTransaction, tabIndex: Int) {
        val fragment = rootFragmentProvider[tabIndex]()
        val tag = tagCreator.create(fragment)
        transaction.add(containerId, fragment, tag)
        tabStacks[tabIndex].add(StackItem(tag, tabIndex.toString()))
    }

    private fun putAway(transaction: FragmentTransaction, item: StackItem?) {
        val fragment = item?.let { fragmentManager.findFragmentByTag(it.fragmentTag) } ?: return
        if (showHide()) transaction.hide(fragment) else transaction.detach(fragment)
    }

    private fun bringBack(transaction: FragmentTransaction, item: StackItem) {
        val fragment = fragmentManager.findFragmentByTag(item.fragmentTag) ?: return
        if (showHide()) transaction.show(fragment) else transaction.attach(fragment)
    }

    private fun showHide() =
        navigatorConfiguration.defaultNavigatorTransaction.transactionType == TransactionType.SHOW_HIDE
}
