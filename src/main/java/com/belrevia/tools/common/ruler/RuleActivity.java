/*
 * Ruler screen that wires a Ruler view, a result label, an input field and a navigate button from
 * the ruler form layout. The listener objects are created as fields, each around this activity,
 * and onCreate attaches them once the views exist. The public view fields are what those listeners
 * are able to reach. The up button in the toolbar closes the screen.
 */
package com.belrevia.tools.common.ruler;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.view.toolbar.helper.ColorViewHelper;
import ruler.ui.NavigateClickListener;
import ruler.ui.RulerEventHandler;
import ruler.ui.RulerListener;

import com.qp966.cocosandroid.R;

public class RuleActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public Ruler ruler;
    public TextView resultView;
    public EditText inputField;
    public Button navigateButton;

    /**
     * Created at construction, before onCreate has looked up any view, so every view field is
     * still null at this point.
     */
    public RulerListener rulerHandler = new RulerEventHandler(this);
    public View.OnClickListener navigateClickListener = new NavigateClickListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_tools_ruler);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ruler = (Ruler) findViewById(R.id.ruler_view);
        resultView = (TextView) findViewById(R.id.tv_result);
        inputField = (EditText) findViewById(R.id.et_input);
        navigateButton = (Button) findViewById(R.id.bt_navigate);
        setSupportActionBar(toolbar);
        ColorViewHelper.setupActionBar(this, R.string.ruler_text, getSupportActionBar(), true, true)
                .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
        toolbar.setTitleTextColor(Color.WHITE);
        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(
                    ContextCompat.getColor(this, com.example.jpushdemo.R.dimen.abc_search_view_preferred_width));
        }
        ruler.setRulerTag(getResources().getString(R.string.ruler_text));
        ruler.setRulerHandler(this.rulerHandler);
        navigateButton.setOnClickListener(this.navigateClickListener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Finishing does not stop the call from also reaching the superclass, whose result is
        // returned.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
