/*
 * Home screen of the unit converter: a three-column grid of unit categories plus a search bar.
 * Tapping a grid cell passes its position to startCategory, which starts the converter through
 * UnitConvertLauncher. Tapping the search bar opens SearchUnitsActivity for a result under
 * REQUEST_CODE_OPEN_UNIT. When that returns OK, onActivityResult reads the chosen category and
 * position and opens the converter with them. The context field is shared by onCreate, onResume
 * and startCategory. It starts as TorchApplication.context and falls back to this activity.
 */
package com.belrevia.tools.unitconverter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.toolbar.helper.ColorViewHelper;
import app.converter.UnitConvertLauncher;
import units.category.CategoryResources;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.belrevia.tools.essential.flashlight.TorchApplication;
import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;
import com.qp966.cocosandroid.R;

public class UnitConverterHomeActivity extends AppCompatActivity implements View.OnClickListener, CategoryResources {
    /**
     * Links the search launch in onClick to the branch in onActivityResult; results with any other
     * request code are ignored.
     */
    static final int REQUEST_CODE_OPEN_UNIT = 10;
    public RelativeLayout searchLayout;
    public Toolbar toolBar;
    public RecyclerView unitsList;
    public UnitAdapter adapter;
    /**
     * Context used to build converter intents; it may be the application-wide
     * TorchApplication.context rather than this activity.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_unit_converter_home);
        searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        LinearLayout searchBar = (LinearLayout)findViewById(R.id.ll_search_bar_container);
        unitsList = (RecyclerView) findViewById(R.id.rec_home_all_units);
        context = TorchApplication.context;
        adapter = new UnitAdapter(this);
        unitsList.setAdapter(adapter);
        // Nested scrolling is off, so the grid does not take part in nested scrolling with the
        // enclosing layout.
        unitsList.setNestedScrollingEnabled(false);
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        unitsList.setLayoutManager(glm);
        searchLayout.setOnClickListener(this);
        setSupportActionBar(toolBar);

        ColorViewHelper.setupActionBar(this,R.string.unit_converter_text,getSupportActionBar(),true, true).setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);

        toolBar.setTitleTextColor(Color.WHITE);
        // API 21 is Lollipop, the first level that has setStatusBarColor.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.new_purple_700));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Restores the shared context if it is null, first from TorchApplication.context and
            // then from this activity, so startCategory has a context after resume.
            if(context != null) {
            } else {
                context = TorchApplication.context;
                if(context == null)
                    context=UnitConverterHomeActivity.this;
                if(context == null)
                    context=UnitConverterHomeActivity.this;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        switch (requestCode) {
            case REQUEST_CODE_OPEN_UNIT:
                // Extras missing from the result default to 0, i.e. the first category and first
                // unit. The true flag is passed only on this search path, while grid taps pass
                // false.
                if(resultCode == RESULT_OK) {
                    startActivity(UnitConvertLauncher.createIntent(
                            UnitConverterHomeActivity.this,
                            result.getIntExtra("searched_unit_category", 0),
                            result.getIntExtra("searched_unit_position", 0),
                            true,0));
                }
                break;
            default:

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                Intent search = new Intent();
                search.setClass(UnitConverterHomeActivity.this, SearchUnitsActivity.class);
                Bundle bundle = new Bundle();
                // These are color resource IDs, not resolved colors; SearchUnitsActivity reads the
                // same two keys in onCreate and passes them to ContextCompat.getColor there.
                bundle.putInt("tool_bar_color",R.color.new_purple_500);
                bundle.putInt("status_color",R.color.new_purple_700);
                search.putExtras(bundle);
                startActivityForResult(search, REQUEST_CODE_OPEN_UNIT);
                break;
            default:
                break;
        }
    }

    // Retries with this activity as context when starting the category fails.
    public final void startCategory(int position) {
        // The first attempt uses the shared context, which may be the application context.
        try {
            UnitConverterHomeActivity.this.startActivity(UnitConvertLauncher.createIntent(context, position, 0, false, 0));
        } catch (Exception e) {
            // The shared context is replaced by this activity before the intent is built again, so
            // later calls also use it.
            try {
                context = UnitConverterHomeActivity.this;
                UnitConverterHomeActivity.this.startActivity(UnitConvertLauncher.createIntent(context, position, 0, false, 0));
            } catch (Exception e1) {
                try {
                    context=UnitConverterHomeActivity.this;
                    UnitConverterHomeActivity.this.startActivity(UnitConvertLauncher.createIntent(context, position, 0, false, 0));
                } catch (Exception e2) {
                    // If the later attempts also fail, the error is only printed and nothing
                    // opens.
                    e2.printStackTrace();
                }
            }

        }
    }

    /**
     * Grid adapter whose item count comes from nameResIds. iconResIds and primaryColorResIds are
     * read at the same position, so both must be at least as long.
     */
    public class UnitAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;

        public UnitAdapter(Context context) {
            this.inflater= LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return nameResIds.length;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            UnitViewHolder holder = (UnitViewHolder) viewHolder;
            switch (position) {
                // Positions 44, 45, 47, 48 and 49 show a short label string instead of their
                // nameResIds entry; position 46 and all others use nameResIds.
                case 44:
                    holder.label.setText(R.string.angle_velocity_short);
                    break;
                case 45:
                    holder.label.setText(R.string.angle_acceleration_short);
                    break;
                case 47:
                    holder.label.setText(R.string.radiation_activity_short);
                    break;
                case 48:
                    holder.label.setText(R.string.radiation_absorption_short);
                    break;
                case 49:
                    holder.label.setText(R.string.radiation_exposure_short);
                    break;
                default:
                    holder.label.setText(getResources().getString(nameResIds[position]));
                    break;
            }
            holder.icon.setImageResource(iconResIds[position]);
            // The tint comes from primaryColorResIds at the same index, e.g. position 3 uses
            // iconResIds[3] and primaryColorResIds[3].
            holder.icon.setColorFilter(ContextCompat.getColor(UnitConverterHomeActivity.this, primaryColorResIds[position]));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UnitViewHolder(inflater.inflate(R.layout.row_unit_home_all_units, parent, false));
        }

        class UnitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView icon;
            public TextView label;

            public UnitViewHolder(View itemView) {
                super(itemView);
                label = (TextView) itemView.findViewById(R.id.tv_unit);
                icon = (ImageView) itemView.findViewById(R.id.iv_unit);
                RelativeLayout background = (RelativeLayout)itemView.findViewById(R.id.rl_unit);
                itemView.setOnClickListener(this);
            }

            public void onClick(View v) {
                // The adapter position is the index into the category arrays, and startCategory
                // passes it on to UnitConvertLauncher unchanged.
                startCategory(getAdapterPosition());
            }
        }
    }

}
