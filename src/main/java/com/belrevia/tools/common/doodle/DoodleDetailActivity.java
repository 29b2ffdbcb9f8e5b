/*
 * Lists every stored Doodle row as a card with a 200x200 thumbnail and its creation time, or shows
 * an empty label when there are none. onCreate reads entryDate and loads all rows with
 * DataSupport.findAll, not filtered by that date, and updateListVisibility switches between the
 * list and the label. onActivityResult repeats the load when a child screen returns RESULT_OK with
 * data for request code 2 or 3. Tapping a row opens ViewDoodleActivity with that row's id, entry
 * date and path under request code 3. The adapter reads the activity's doodles field directly, so
 * each reload must replace that field before updateListVisibility builds a new adapter.
 */
package com.belrevia.tools.common.doodle;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.util.ResultHelper;

import app.view.toolbar.helper.ColorViewHelper;
import app.doodle.OpenAddDoodleListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qp966.cocosandroid.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.litepal.crud.DataSupport;

public class DoodleDetailActivity extends AppCompatActivity {

    public RecyclerView doodleList;
    public LinearLayout emptyLabel;
    public Toolbar toolbar;
    public FloatingActionButton addFab;
    /**
     * Read by the adapter at every bind, count and tap, so it must be non-null before
     * updateListVisibility runs.
     */
    public List<Doodle> doodles;
    public DoodleListAdapter adapter;
    public Calendar calendar;
    public long entryDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.DoodleTheme);
        setContentView(R.layout.form_doodle_detail);

        toolbar = findViewById(R.id.tool_bar);
        doodleList = findViewById(R.id.rec_doodle_list);
        addFab = findViewById(R.id.fab_add_doodle);
        emptyLabel = findViewById(R.id.ll_doodle_label);

        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.doodle_text, getSupportActionBar(), true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

        toolbar.setTitleTextColor(Color.WHITE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            int color = ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.mtrl_btn_padding_right);
            window.setStatusBarColor(color);
        }

        calendar = new GregorianCalendar();
        // With no "entry_date" extra, the fallback comes from ResultHelper.getTodayMillis().
        entryDate = getIntent().getLongExtra("entry_date", ResultHelper.getTodayMillis());
        calendar.setTimeInMillis(entryDate);

        if (doodles != null) {
            doodles.clear();
        }
        doodles = DataSupport.findAll(Doodle.class);

        updateListVisibility();
        addFab.setOnClickListener(new OpenAddDoodleListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 2 or 3 with RESULT_OK and non-null data; cancelled
        // returns, or returns without data, leave the list as it was.
        if ((requestCode == 2 || requestCode == 3) && resultCode == RESULT_OK && data != null) {
            try {
                if (doodles != null) {
                    doodles.clear();
                }
                doodles = DataSupport.findAll(Doodle.class);
                updateListVisibility();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home and back both finish through ColorViewHelper with RESULT_OK.
            ColorViewHelper.finishWithResult(this, RESULT_OK);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        int i = -1;

        ColorViewHelper.finishWithResult(this, i);
    }

    /**
     * Builds a new adapter and layout manager each time there are rows, so a reload shows the
     * fresh list; with zero rows, only the empty label is visible.
     */
    public final void updateListVisibility() {
        if (doodles.size() > 0) {
            emptyLabel.setVisibility(View.GONE);
            doodleList.setVisibility(View.VISIBLE);
            adapter = new DoodleListAdapter();
            doodleList.setAdapter(adapter);
            doodleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        } else {
            emptyLabel.setVisibility(View.VISIBLE);
            doodleList.setVisibility(View.GONE);
        }
    }

    /**
     * Inner, non-static class, so it can read doodles and start activities on the enclosing
     * activity; its item count follows doodles.size() at each call.
     */
    public class DoodleListAdapter extends RecyclerView.Adapter<DoodleListAdapter.DoodleViewHolder> {
        public LayoutInflater inflater;

        DoodleListAdapter() {
            inflater = LayoutInflater.from(DoodleDetailActivity.this);
        }

        @NonNull
        @Override
        public DoodleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.row_doodle_entries, parent, false);
            DoodleViewHolder doodleViewHolder = new DoodleViewHolder(view);
            return doodleViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull DoodleViewHolder holder, int position) {
            DoodleViewHolder doodleViewHolder = holder;
            // A timestamp at 14:05 local time is shown as "2:05 PM" with the English "h:mm a"
            // pattern.
            Doodle doodle = doodles.get(position);
            Long timestamp = doodle.getTimestamp();

            String timePattern = "h:mm a";
            Locale locales = Locale.ENGLISH;
            SimpleDateFormat timeString = new SimpleDateFormat(timePattern, locales);
            Calendar createdTime = new GregorianCalendar();
            createdTime.setTimeInMillis(timestamp);
            doodleViewHolder.timeText.setText(timeString.format(createdTime.getTime()));

            // The thumbnail is decoded from disk at every bind, on the thread that binds rows.
            Bitmap bitmap = DoodleDetailActivity.loadThumbnail(DoodleDetailActivity.this, doodle.getPath());
            doodleViewHolder.thumbnail.setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return doodles.size();
        }

        class DoodleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public TextView timeText;
            public ImageView thumbnail;

            DoodleViewHolder(View itemView) {
                super(itemView);
                timeText = itemView.findViewById(R.id.tv_doddle_time);
                thumbnail = itemView.findViewById(R.id.iv_canvas);
                CardView cardView = itemView.findViewById(R.id.cv_doodle);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // A tap while the list is mid-layout has no position and is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(DoodleDetailActivity.this, ViewDoodleActivity.class);
                // The position is read again for each field; it was checked against NO_POSITION
                // above.
                int doodleId = doodles.get(getAdapterPosition()).getId();
                intent.putExtra("id", doodleId);
                long entryDate = doodles.get(getAdapterPosition()).getEntryDate();
                intent.putExtra("entry_date", entryDate);
                String path = doodles.get(getAdapterPosition()).getPath();
                intent.putExtra("doodle_path", path);
                // Request code 3 is one of the two codes that onActivityResult reloads on.
                startActivityForResult(intent, 3);
            }
        }
    }

    // Builds a 200x200 thumbnail of the image stored at the given path.
    public static Bitmap loadThumbnail(DoodleDetailActivity activity, String path) {
        return activity.extractThumbnail(path);
    }

    public final Bitmap extractThumbnail(String path) {
        // decodeFile returns null when the file is missing or cannot be decoded; otherwise the
        // image is centre-cropped and scaled to 200x200 pixels.
        Bitmap imageBitmap = BitmapFactory.decodeFile(path);
        return ThumbnailUtils.extractThumbnail(imageBitmap, 200, 200);
    }
}
