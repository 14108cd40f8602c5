// Stands in for the maker's zoomable image view (com.stark.imgedit.view.imagezoom.ImageViewTouch): a plain ImageView.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageViewTouch extends AppCompatImageView {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
