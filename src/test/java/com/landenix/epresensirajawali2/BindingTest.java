/*
 * Inflates each of the app's generated view-binding classes once with a themed inflater and checks
 * one field from each for null. A layout whose ids no longer match its binding's fields fails
 * here.
 */
package com.landenix.epresensirajawali2;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import com.landenix.epresensirajawali2.databinding.FragmentDialogAbsensiBinding;
import com.landenix.epresensirajawali2.databinding.FragmentGalleryBinding;
import com.landenix.epresensirajawali2.databinding.FragmentHistoryAbsenBinding;
import com.landenix.epresensirajawali2.databinding.FragmentHomeDasboardBinding;
import com.landenix.epresensirajawali2.databinding.FragmentInfoBinding;
import com.landenix.epresensirajawali2.databinding.FragmentProfileBinding;
import com.landenix.epresensirajawali2.databinding.FragmentVersiAppBinding;
import com.landenix.epresensirajawali2.databinding.ItemLaporanAbsenBinding;
import com.landenix.epresensirajawali2.databinding.ItemLogAbsenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each view-binding class finds the root and every view it binds in its layout. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        // The inflater comes from a set-up AppCompatActivity, so layouts get that activity's
        // themed context, which AppCompat and Material views need when they inflate.
        LayoutInflater inflater = LayoutInflater.from(
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get());
        // Where a binding exposes a named view, that field is checked. The three that check only
        // getRoot still fail if inflating their layout throws.
        assertNotNull(FragmentDialogAbsensiBinding.inflate(inflater).fab);
        assertNotNull(FragmentGalleryBinding.inflate(inflater).textGallery);
        assertNotNull(FragmentHistoryAbsenBinding.inflate(inflater).getRoot());
        assertNotNull(FragmentHomeDasboardBinding.inflate(inflater).idRefreshLayout);
        assertNotNull(FragmentInfoBinding.inflate(inflater).getRoot());
        assertNotNull(FragmentProfileBinding.inflate(inflater).getRoot());
        assertNotNull(FragmentVersiAppBinding.inflate(inflater).coordinatorLyt);
        assertNotNull(ItemLaporanAbsenBinding.inflate(inflater).idImageStatus);
        assertNotNull(ItemLogAbsenBinding.inflate(inflater).lytParent);
    }
}
