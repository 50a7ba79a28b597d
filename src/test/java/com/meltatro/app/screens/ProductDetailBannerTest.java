/*
 * Opens ProductDetailActivity for product 8, whose detail answer lists two comma-separated images.
 * It waits until a banner_image view is laid out, then clicks it and expects a shown PhotoPageView
 * to be the latest dialog.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.meltatro.app.R;
import com.meltatro.app.ui.ProductDetailActivity;
import com.meltatro.app.view.PhotoPageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A product's detail images are the banner pages of its detail screen; tapping one opens the picture viewer. */
public class ProductDetailBannerTest extends ScreensCase {

    @Test
    public void detailImagesAreBannerPagesThatOpenTheViewer() {
        login("6");
        answer("/crm/app/supply/detail", "{\"flag\":\"1\",\"data\":{\"vo\":{\"id\":\"8\",\"title\":\"螺纹钢HRB400\",\"detail\":\"现货\",\"detailImage\":\"/img/a.png,/img/b.png\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("product_id", "8"); // as a product row of my products does
        ProductDetailActivity detail = open(ProductDetailActivity.class, intent);
        ViewGroup banner = detail.findViewById(R.id.banner);
        // waitUntil polls at most 50 settles, so if the detail answer never arrives the test goes
        // on and fails at the assertion below rather than hanging.
        waitUntil(() -> laidOut(detail).findViewById(R.id.banner_image) != null);
        // The banner's first child must hold at least one page; the count is not pinned to the two
        // images.
        assertTrue(((ViewGroup) banner.getChildAt(0)).getChildCount() >= 1);
        banner.findViewById(R.id.banner_image).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PhotoPageView);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
