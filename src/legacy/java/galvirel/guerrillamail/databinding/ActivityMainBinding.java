/*
 * Wraps the activity_main layout for typed access to its root ConstraintLayout, two fragment
 * containers and a circular progress spinner. Callers get an instance through inflate, which
 * builds the view tree, or through bind, which looks up each child by id in an existing tree. bind
 * needs all three children and throws if any is absent, so a binding never holds a null view.
 */
package galvirel.guerrillamail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import galvirel.guerrillamail.R;

/**
 * Each field is set once in the private constructor, and only bind calls that constructor.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView assignedEmailFragmentContainerView;

  public final FragmentContainerView myNavHostFragment;

  public final CircularProgressIndicator refreshingSpinner;

  private ActivityMainBinding(ConstraintLayout rootView,
      FragmentContainerView assignedEmailFragmentContainerView,
      FragmentContainerView myNavHostFragment,
      CircularProgressIndicator refreshingSpinner) {
    this.rootView = rootView;
    this.assignedEmailFragmentContainerView = assignedEmailFragmentContainerView;
    this.myNavHostFragment = myNavHostFragment;
    this.refreshingSpinner = refreshingSpinner;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The layout's root LayoutParams are then not resolved
   * against any container.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves the labelled block with id still holding the lookup that failed. The first
    // missing view, not a later one, is the one reported.
    missingId: {
      id = R.id.assignedEmailFragmentContainerView;
      FragmentContainerView assignedEmailFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (assignedEmailFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.my_nav_host_fragment;
      FragmentContainerView myNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (myNavHostFragment == null) {
        break missingId;
      }

      id = R.id.refreshingSpinner;
      CircularProgressIndicator refreshingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (refreshingSpinner == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException here,
      // even when all three children exist.
      return new ActivityMainBinding((ConstraintLayout) rootView,
          assignedEmailFragmentContainerView, myNavHostFragment, refreshingSpinner);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
