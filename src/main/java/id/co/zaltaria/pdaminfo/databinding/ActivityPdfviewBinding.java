/*
 * Binds the activity_pdfview layout, whose RelativeLayout root holds a PDFView and a ProgressBar.
 * inflate builds the tree, and bind looks up both children, throwing if either is absent, before
 * the constructor stores them.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityPdfviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfViewer;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityPdfviewBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfViewer,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.pdfViewer = pdfViewer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; addView below attaches the
    // view, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups: if pdf_viewer is absent the message names it and progress_bar is
    // never searched; if only progress_bar is absent, the message names progress_bar.
    missingId: {
      id = R.id.pdf_viewer;
      PDFView pdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for a root of any other type;
      // no separate field holds the root a second time.
      return new ActivityPdfviewBinding((RelativeLayout) rootView, pdfViewer, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
