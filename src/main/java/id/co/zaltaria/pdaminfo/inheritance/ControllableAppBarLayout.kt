package id.co.zaltaria.pdaminfo.inheritance

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.appbar.AppBarLayout

/**
 * The app bar of the news detail screen, which expands and collapses it from code.
 */
class ControllableAppBarLayout(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs)
