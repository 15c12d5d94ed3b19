/*
 * Tests the helpers on their own: company preferences kept per prefix, picture compression with
 * its scaling and failure case, and QR codes with a centred logo. It also covers the
 * header-and-footer adapter's position and type mapping, and the pull layout's threshold and head
 * texts. Pictures are written as PNGs into the app's cache folder and read back by size only,
 * through bounds. The pull test alone needs a logged-in goods list, because it takes the layout
 * from that screen and swaps in its own Pullable and listener.
 */
package com.peltavel.zjsj;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltavel.zjsj.Utils.CompanyPreferences;
import com.peltavel.zjsj.Utils.FileUtils;
import com.peltavel.zjsj.Utils.QRCodeUtil;
import com.peltavel.zjsj.ui.GoodsListActivity;
import com.peltavel.zjsj.ui.widget.HeaderRecyclerViewAdapter;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout.OnRefreshListener;
import com.peltavel.zjsj.ui.widget.PullToRefreshLayout.Pullable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The helpers the screens rest on: preferences, pictures, QR codes, the list adapter and the pull layout. */
public class RulesTest extends AppTest {
    @Test
    public void companyValuesAreKeptPerPrefix() {
        // Values written under prefix A must not show under B, where the unset name reads as an
        // empty string and the unset city id as -1. They must come back on returning to A.
        CompanyPreferences.setPrefix("A");
        CompanyPreferences.setName("甲店");
        CompanyPreferences.setCityId("7");
        CompanyPreferences.setPrefix("B");
        assertEquals("", CompanyPreferences.getName());
        assertEquals("-1", CompanyPreferences.getCityId());
        CompanyPreferences.setPrefix("A");
        assertEquals("甲店", CompanyPreferences.getName());
        assertEquals("7", CompanyPreferences.getCityId());
    }

    /**
     * Writes an all-red bitmap of the given size as a lossless PNG into a temp file in the app's
     * cache folder.
     */
    static File picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = File.createTempFile("big", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static BitmapFactory.Options bounds(File file) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // With inJustDecodeBounds only the size and MIME type are read and no bitmap is made, so
        // the options object carries the result.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        return o;
    }

    @Test
    public void compressingScalesLargePicturesAndWritesJpeg() throws Exception {
        // The large picture comes out halved, 4000 by 3000 to 2000 by 1500, and is written as JPEG
        // even though the input was PNG.
        File big = FileUtils.compressImage(RuntimeEnvironment.getApplication(), picture(4000, 3000));
        assertEquals(2000, bounds(big).outWidth);
        assertEquals(1500, bounds(big).outHeight);
        assertEquals("image/jpeg", bounds(big).outMimeType);
        File tall = FileUtils.compressImage(RuntimeEnvironment.getApplication(), picture(1500, 4000));
        assertEquals(750, bounds(tall).outWidth); // the longer side, the height, sets the scale
        // A picture of 800 by 600 keeps its size.
        File small = FileUtils.compressImage(RuntimeEnvironment.getApplication(), picture(800, 600));
        assertEquals(800, bounds(small).outWidth);

        // The text file is made in the default temp folder, not the cache folder, so it does not
        // change the count of cached files taken below.
        File notAPicture = File.createTempFile("note", ".txt");
        java.nio.file.Files.write(notAPicture.toPath(), "no picture".getBytes());
        int cached = RuntimeEnvironment.getApplication().getCacheDir().list().length;
        try {
            FileUtils.compressImage(RuntimeEnvironment.getApplication(), notAPicture);
            fail("a file that is no picture is refused");
        } catch (java.io.IOException expected) {
            assertEquals("no empty copy is left", cached, RuntimeEnvironment.getApplication().getCacheDir().list().length);
        }
    }

    @Test
    public void qrCodesAreCroppedWithTheLogoInTheMiddle() {
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.BLUE);
        // Punches a transparent 12 by 12 hole, pixels 14 to 25, in the centre of the 40 by 40 blue
        // logo.
        for (int x = 14; x < 26; x++) {
            for (int y = 14; y < 26; y++) {
                logo.setPixel(x, y, Color.TRANSPARENT); // shows the code beneath
            }
        }
        Bitmap qr = QRCodeUtil.encodeQRCode("http://127.0.0.1/order/new?goods=1", 400, 400, logo);
        assertEquals(qr.getWidth(), qr.getHeight());
        assertTrue(qr.getWidth() < 400); // the quiet zone is cropped away
        // After cropping, the top-left pixel is a dark module of the code.
        assertEquals(Color.BLACK, qr.getPixel(0, 0));
        int mid = qr.getWidth() / 2;
        // A point one twelfth of the width left of centre must lie on the blue part of the logo,
        // so the logo is drawn centred and wider than that.
        assertEquals(Color.BLUE, qr.getPixel(mid - qr.getWidth() / 12, mid));
        int m = qr.getPixel(mid, mid);
        // The centre lies in the logo's hole, so it shows a code pixel, black or white, never
        // blue.
        assertTrue(m == Color.BLACK || m == Color.WHITE);
    }

    /**
     * Reports three basic items of alternating types 0 and 1, always a footer, and a header the
     * test can switch off. It records each bind, in order, in bound.
     */
    static class Adapter extends HeaderRecyclerViewAdapter {
        final List<String> bound = new ArrayList<>();
        boolean header = true;

        @Override public boolean hasHeader() { return header; }
        @Override public boolean hasFooter() { return true; }
        @Override public int getBasicItemCount() { return 3; }
        @Override public int getBasicItemType(int position) { return position % 2; }
        @Override public RecyclerView.ViewHolder onCreateBasicViewHolder(ViewGroup parent, int type) { return holder("basic" + type); }
        @Override public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int type) { return holder("header"); }
        @Override public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int type) { return holder("footer"); }
        @Override public void onBindBasicViewHolder(RecyclerView.ViewHolder h, int position) { bound.add("basic" + position); }
        @Override public void onBindHeaderViewHolder(RecyclerView.ViewHolder h, int position) { bound.add("header"); }
        @Override public void onBindFooterViewHolder(RecyclerView.ViewHolder h, int position) { bound.add("footer"); }

        /**
         * Makes a holder whose view tag names what created it, so the tests can see which create
         * method was chosen.
         */
        static RecyclerView.ViewHolder holder(String tag) {
            View v = new View(RuntimeEnvironment.getApplication());
            v.setTag(tag);
            return new RecyclerView.ViewHolder(v) { };
        }
    }

    @Test
    public void theAdapterShiftsPositionsAroundHeaderAndFooter() {
        Adapter a = new Adapter();
        // Header, three basic items and footer give five positions. The header and footer take the
        // two lowest int values as their types, so they cannot meet a basic type.
        assertEquals(5, a.getItemCount());
        assertEquals(Integer.MIN_VALUE, a.getItemViewType(0));
        assertEquals(Integer.MIN_VALUE + 1, a.getItemViewType(4));
        // Position 1 is basic item 0 behind the header, so its type is 0 % 2 = 0, raised by two to
        // 2. Position 2 is basic item 1, so its type is 1 + 2 = 3.
        assertEquals(2, a.getItemViewType(1)); // basic item 0, its type raised by two
        assertEquals(3, a.getItemViewType(2));
        // Type 3 goes back down by two to basic type 1, so the basic create method makes the
        // holder.
        assertEquals("basic1", a.onCreateViewHolder(null, 3).itemView.getTag());
        assertEquals("footer", a.onCreateViewHolder(null, Integer.MIN_VALUE + 1).itemView.getTag());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(a);
        // Laying the list out at 100 px binds every position in order.
        layOut(list, 100);
        assertEquals(java.util.Arrays.asList("header", "basic0", "basic1", "basic2", "footer"), a.bound);
        // Without the header every position shifts down one: the footer moves to position 3 and
        // position 0 becomes basic item 0.
        a.header = false;
        assertEquals(4, a.getItemCount());
        assertEquals(Integer.MIN_VALUE + 1, a.getItemViewType(3));
        assertEquals(2, a.getItemViewType(0));
    }

    @Test
    public void thePullLayoutRefreshesOnlyPastItsThreshold() {
        loginAsOwner();
        GoodsListActivity screen = show(GoodsListActivity.class);
        awaitReply("/appCompany/goods/0/");
        PullToRefreshLayout layout = (PullToRefreshLayout) screen.findViewById(R.id.refresh_view);
        TextView head = (TextView) layout.findViewById(R.id.state_tv);
        // Index 0 counts refreshes and index 1 counts load-mores. An array lets the anonymous
        // listener update them.
        final int[] refreshes = {0, 0};
        // The test's own Pullable allows pulling down only, so the gestures below do not depend on
        // the goods list's contents.
        layout.setPullable(new Pullable() {
            @Override public boolean canPullDown() { return true; }
            @Override public boolean canPullUp() { return false; }
        });
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(PullToRefreshLayout l) { refreshes[0]++; }
            @Override public void onLoadMore(PullToRefreshLayout l) { refreshes[1]++; }
        });
        move(layout, 100, 140); // 20 px of pull: short of the 60 px head
        assertEquals(screen.getString(R.string.pull_to_refresh), head.getText().toString());
        release(layout);
        assertEquals(0, refreshes[0]);
        // Puts the head straight back to rest, so the next gesture starts from no offset.
        layout.pullDownOffset = 0;

        // 200 px of finger travel pulls 100 px, past the 60 px head, so the text changes and
        // release refreshes.
        move(layout, 100, 200, 300);
        assertEquals(screen.getString(R.string.release_to_refresh), head.getText().toString());
        release(layout);
        assertEquals(1, refreshes[0]);
        assertEquals(screen.getString(R.string.refreshing), head.getText().toString());
        // refreshFinished with 0 shows the success text; with 1 it shows the failure text.
        layout.refreshFinished(0);
        assertEquals(screen.getString(R.string.refresh_succeed), head.getText().toString());
        layout.refreshFinished(1);
        assertEquals(screen.getString(R.string.refresh_fail), head.getText().toString());
        move(layout, 300, 100);
        assertEquals(0, refreshes[1]); // pulling up is refused by the Pullable
    }
}
