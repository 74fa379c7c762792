/*
 * Binds the single PhotoView of a PhotoViewFragment's layout to its itemPhotoView field and
 * releases it on unbind.
 */
package com.quarevio.xiaotaoxin.fragment.moment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarevio.xiaotaoxin.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewFragment_ViewBinding implements Unbinder {
  private PhotoViewFragment target;

  @UiThread
  public PhotoViewFragment_ViewBinding(PhotoViewFragment target, View source) {
    this.target = target;

    // Construction fails if the id is absent or the view is not a PhotoView.
    target.itemPhotoView = Utils.findRequiredViewAsType(source, R.id.item_photo_view, "field 'itemPhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoViewFragment target = this.target;
    // The target is dropped before the field is cleared, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPhotoView = null;
  }
}
