/*
 * Holds direct references to the views of the fragment_tagihan layout, so callers need no repeated
 * id lookups. Either inflate overload inflates that layout and passes the root to bind. bind
 * resolves each required child by id in a fixed order and passes all of them to the constructor.
 * Every field is final and set once. If any lookup fails, bind throws before construction, so it
 * never returns a partly filled binding.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dhims.timerview.TimerTextView;
import com.flyco.roundview.RoundTextView;
import com.wang.avi.AVLoadingIndicatorView;

import id.co.zaltaria.pdaminfo.R;

/**
 * Kelas Binding untuk FragmentTagihan
 */
public final class FragmentTagihanBinding implements ViewBinding {
    /**
     * Same object as rootlayout: bind casts the root it was given to LinearLayoutCompat for both
     * fields, and getRoot returns it.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnBayar;

    @NonNull
    public final FrameLayout frameLayoutStatus;

    @NonNull
    public final AppCompatTextView grandTotal;

    @NonNull
    public final AppCompatTextView jumRekAir;

    @NonNull
    public final AppCompatTextView jumRekAngsuran;

    @NonNull
    public final AppCompatTextView jumRekNonAir;

    @NonNull
    public final AppCompatTextView jumTag;

    @NonNull
    public final RelativeLayout layoutBatasWaktu;

    @NonNull
    public final LinearLayoutCompat layoutRekapTag;

    @NonNull
    public final NestedScrollView mScroll;

    /**
     * Not found by id. bind uses the root view itself for this field, so it is the same instance
     * as rootView.
     */
    @NonNull
    public final LinearLayoutCompat rootlayout;

    @NonNull
    public final RoundTextView status;

    @NonNull
    public final SwipeRefreshLayout swypetagihan;

    @NonNull
    public final RelativeLayout tagihanNav;

    @NonNull
    public final AVLoadingIndicatorView tagihanProgress;

    @NonNull
    public final TableLayout tbLMainLayout;

    @NonNull
    public final AppCompatTextView textView3;

    @NonNull
    public final TimerTextView timeLeft;

    @NonNull
    public final AppCompatTextView totTagihanAir;

    @NonNull
    public final AppCompatTextView totTagihanAngsuran;

    @NonNull
    public final AppCompatTextView totTagihanNonAir;

    @NonNull
    public final AppCompatTextView txtTimeLeft;

    /**
     * Held as a plain View, so a view of any class with the viewLine id satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    public FragmentTagihanBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnBayar,
                                  @NonNull FrameLayout frameLayoutStatus, @NonNull AppCompatTextView grandTotal,
                                  @NonNull AppCompatTextView jumRekAir, @NonNull AppCompatTextView jumRekAngsuran,
                                  @NonNull AppCompatTextView jumRekNonAir, @NonNull AppCompatTextView jumTag,
                                  @NonNull RelativeLayout layoutBatasWaktu,
                                  @NonNull LinearLayoutCompat layoutRekapTag, @NonNull NestedScrollView mScroll,
                                  @NonNull LinearLayoutCompat rootlayout, @NonNull RoundTextView status,
                                  @NonNull SwipeRefreshLayout swypetagihan, @NonNull RelativeLayout tagihanNav,
                                  @NonNull AVLoadingIndicatorView tagihanProgress,
                                  @NonNull TableLayout tbLMainLayout, @NonNull AppCompatTextView textView3,
                                  @NonNull TimerTextView timeLeft, @NonNull AppCompatTextView totTagihanAir,
                                  @NonNull AppCompatTextView totTagihanAngsuran,
                                  @NonNull AppCompatTextView totTagihanNonAir,
                                  @NonNull AppCompatTextView txtTimeLeft, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnBayar = btnBayar;
        this.frameLayoutStatus = frameLayoutStatus;
        this.grandTotal = grandTotal;
        this.jumRekAir = jumRekAir;
        this.jumRekAngsuran = jumRekAngsuran;
        this.jumRekNonAir = jumRekNonAir;
        this.jumTag = jumTag;
        this.layoutBatasWaktu = layoutBatasWaktu;
        this.layoutRekapTag = layoutRekapTag;
        this.mScroll = mScroll;
        this.rootlayout = rootlayout;
        this.status = status;
        this.swypetagihan = swypetagihan;
        this.tagihanNav = tagihanNav;
        this.tagihanProgress = tagihanProgress;
        this.tbLMainLayout = tbLMainLayout;
        this.textView3 = textView3;
        this.timeLeft = timeLeft;
        this.totTagihanAir = totTagihanAir;
        this.totTagihanAngsuran = totTagihanAngsuran;
        this.totTagihanNonAir = totTagihanNonAir;
        this.txtTimeLeft = txtTimeLeft;
        this.viewLine = viewLine;
    }

    /**
     * Returns the root view that was passed to bind, unchanged.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflater builds no layout params for the root from a parent and
     * attaches it nowhere.
     */
    @NonNull
    public static FragmentTagihanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTagihanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. Passing false
        // keeps the inflater from attaching the root, which is done explicitly just below instead.
        View root = inflater.inflate(R.layout.fragment_tagihan, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a view is missing the exception comes after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Expects rootView to be the LinearLayoutCompat root of this layout. Once the lookups reach
     * the rootlayout step, any other root type fails with ClassCastException.
     */
    @NonNull
    public static FragmentTagihanBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; viewId then names it in the error.
        int viewId;
        // A successful run returns from inside this labeled block, and every break jumps to the
        // code after it. For example, if jumTag is absent, viewId is left holding the jumTag id
        // and the exception names that resource.
        missingId: {
            // Ids here come from two R classes: the kotabatam R class and
            // id.co.zaltaria.pdaminfo.R. Each id must match a view in the inflated layout, or the
            // lookup yields null.
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnBayar;
            // findChildViewById searches below rootView. The result type is inferred from the
            // variable, so a view of another class under this id throws ClassCastException rather
            // than returning null.
            AppCompatButton btnBayar = ViewBindings.findChildViewById(rootView, viewId);
            if (btnBayar == null) {
                break missingId;
            }

            viewId = R.id.frameLayoutStatus;
            FrameLayout frameLayoutStatus = ViewBindings.findChildViewById(rootView, viewId);
            if (frameLayoutStatus == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.grandTotal;
            AppCompatTextView grandTotal = ViewBindings.findChildViewById(rootView, viewId);
            if (grandTotal == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.jumRekAir;
            AppCompatTextView jumRekAir = ViewBindings.findChildViewById(rootView, viewId);
            if (jumRekAir == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.jumRekAngsuran;
            AppCompatTextView jumRekAngsuran = ViewBindings.findChildViewById(rootView, viewId);
            if (jumRekAngsuran == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.jumRekNonAir;
            AppCompatTextView jumRekNonAir = ViewBindings.findChildViewById(rootView, viewId);
            if (jumRekNonAir == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.jumTag;
            AppCompatTextView jumTag = ViewBindings.findChildViewById(rootView, viewId);
            if (jumTag == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.layoutBatasWaktu;
            RelativeLayout layoutBatasWaktu = ViewBindings.findChildViewById(rootView, viewId);
            if (layoutBatasWaktu == null) {
                break missingId;
            }

            viewId = R.id.layoutRekapTag;
            LinearLayoutCompat layoutRekapTag = ViewBindings.findChildViewById(rootView, viewId);
            if (layoutRekapTag == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.mScroll;
            NestedScrollView mScroll = ViewBindings.findChildViewById(rootView, viewId);
            if (mScroll == null) {
                break missingId;
            }

            // No lookup and no null check, because the root itself is used; that is why viewId is
            // not updated here.
            LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.status;
            RoundTextView status = ViewBindings.findChildViewById(rootView, viewId);
            if (status == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.swypetagihan;
            SwipeRefreshLayout swypetagihan = ViewBindings.findChildViewById(rootView, viewId);
            if (swypetagihan == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tagihanNav;
            RelativeLayout tagihanNav = ViewBindings.findChildViewById(rootView, viewId);
            if (tagihanNav == null) {
                break missingId;
            }

            // The field tagihanProgress is looked up under the differently written resource id
            // tagihan_progress.
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tagihan_progress;
            AVLoadingIndicatorView tagihanProgress = ViewBindings.findChildViewById(rootView, viewId);
            if (tagihanProgress == null) {
                break missingId;
            }

            viewId = R.id.tbLMainLayout;
            TableLayout tbLMainLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (tbLMainLayout == null) {
                break missingId;
            }

            viewId = R.id.textView3;
            AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, viewId);
            if (textView3 == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.timeLeft;
            TimerTextView timeLeft = ViewBindings.findChildViewById(rootView, viewId);
            if (timeLeft == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.totTagihanAir;
            AppCompatTextView totTagihanAir = ViewBindings.findChildViewById(rootView, viewId);
            if (totTagihanAir == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.totTagihanAngsuran;
            AppCompatTextView totTagihanAngsuran = ViewBindings.findChildViewById(rootView, viewId);
            if (totTagihanAngsuran == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.totTagihanNonAir;
            AppCompatTextView totTagihanNonAir = ViewBindings.findChildViewById(rootView, viewId);
            if (totTagihanNonAir == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtTimeLeft;
            AppCompatTextView txtTimeLeft = ViewBindings.findChildViewById(rootView, viewId);
            if (txtTimeLeft == null) {
                break missingId;
            }

            viewId = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, viewId);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is cast again to match the constructor's root parameter, and the same
            // object is also passed as rootlayout.
            return new FragmentTagihanBinding((LinearLayoutCompat) rootView, btnBayar, frameLayoutStatus, grandTotal,
                                              jumRekAir, jumRekAngsuran, jumRekNonAir, jumTag, layoutBatasWaktu,
                                              layoutRekapTag, mScroll, rootlayout, status, swypetagihan, tagihanNav,
                                              tagihanProgress, tbLMainLayout, textView3, timeLeft, totTagihanAir,
                                              totTagihanAngsuran, totTagihanNonAir, txtTimeLeft, viewLine);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(viewId);
        // A missing view is reported as a NullPointerException carrying that name. No binding
        // object is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
