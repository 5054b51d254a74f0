package id.co.zaltaria.pdaminfo.adapter

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel

import id.co.zaltaria.pdaminfo.feature.fragment.cekemail.CekEmailFragment
import id.co.zaltaria.pdaminfo.feature.fragment.cekpassword.CekPassFragment

/**
 * The two login steps of LoginActivity: 0 CekEmailFragment (is the e-mail registered), 1
 * CekPassFragment (the password).
 */
class LoginStepperAdapter(fm: FragmentManager, context: Context) : AbstractFragmentStepAdapter(fm, context) {
    override fun getCount(): Int {
        return 2
    }

    override fun getViewModel(position: Int): StepViewModel {
        val builder = StepViewModel.Builder(context)
        builder.setTitle(if (position == 0) "Email" else "Kata Sandi")
        return builder.create()
    }

    override fun createStep(position: Int): Step {
        return when (position) {
            0 -> CekEmailFragment()
            1 -> CekPassFragment()
            else -> {
                throw IllegalArgumentException("Unsupported position: $position")
            }
        }
    }
}
