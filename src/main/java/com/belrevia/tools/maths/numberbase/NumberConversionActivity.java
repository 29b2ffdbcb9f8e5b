/*
 * Converts an integer typed by the user between decimal, binary, octal and hexadecimal. onCreate
 * binds the views, fills both spinners from baseNames and hands this activity to the from and to
 * spinner listeners. inputBaseIndex and outputBaseIndex hold the chosen positions, and onClick
 * reads them when the convert button is pressed. Each conversion parses the text with Integer in
 * the source radix, formats it with toString, toBinaryString, toOctalString or toHexString, and
 * writes the result to outputNumber. Bad input is reported either by a toast or by the ResultHelper.showErrorDialog dialog.
 */
package com.belrevia.tools.maths.numberbase;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.numberbase.FromBaseListener;
import app.numberbase.ToBaseListener;
import app.ui.ads.AdManager;
import app.util.ResultHelper;
import app.view.toolbar.helper.ColorViewHelper;

import com.qp966.cocosandroid.R;

public class NumberConversionActivity extends AppCompatActivity implements View.OnClickListener {
  /**
   * Text read from inputNumber on the latest convert click; it is only read inside onClick.
   */
  public String inputText;
  /**
   * Latest hex, binary and octal results; each keeps its old value when a later conversion targets
   * another base, and decimal results are never stored in these fields.
   */
  public String hexResult;
  public String binaryResult;
  public String octalResult;
  public Spinner inputBaseSpinner;
  public Spinner outputBaseSpinner;
  public EditText inputNumber;
  public EditText outputNumber;
  public Button convertButton;
  /**
   * Positions in baseNames: 0 decimal, 1 binary, 2 octal, 3 hex. The defaults match the
   * setSelection calls in onCreate, so a click before any spinner change converts decimal to
   * binary.
   */
  public int inputBaseIndex = 0;
  public int outputBaseIndex = 1;
  public SharedPreferences prefs;
  public Toolbar toolbar;
  /**
   * onClick's switch cases rely on this exact position-to-base order, so reordering entries
   * changes which radix is used.
   */
  public String[] baseNames = new String[]{
      "Decimal - Base 10",
      "Binary - Base 2",
      "Octal - Base 8",
      "Hexadecimal - Base16"
  };
  public ArrayAdapter<String> baseAdapter;

  @Override
  public void onBackPressed() {
    // As with the toolbar home item, closing goes through ColorViewHelper and super.onBackPressed
    // is not called.
    ColorViewHelper.finishWithResult(this, Color.WHITE);
  }

  @Override
  public void onClick(View v) {
    // Only the convert button is handled; any other view sent here is ignored.
    if (v.getId() == R.id.bt_convert) {
      try {
        inputText = ResultHelper.getTrimmedText(inputNumber);
        // When isEditTextEmpty returns true, the dialog is shown and no conversion runs, so outputNumber keeps
        // its previous text.
        if (ResultHelper.isEditTextEmpty(inputNumber)) {
          ResultHelper.showErrorDialog(this,
              getResources().getString(R.string.validation_finance_title),
              getResources().getString(R.string.validation_finance_hint),
              getResources().getString(R.string.common_go_back_text));
        } else {
          switch (inputBaseIndex) {
            case 0:
              // Decimal input has no inner try, so a NumberFormatException (for example "12a", or
              // "2147483648", which exceeds Integer.MAX_VALUE) reaches the outer catch and shows
              // the dialog rather than a toast. Example: "10" gives binary "1010", octal "12" and
              // hex "a".
              switch (outputBaseIndex) {
                case 0:
                  // This case and the other same-base cases copy the text exactly as typed, so the
                  // digits are not checked against the base.
                  outputNumber.setText(inputText);
                  break;
                case 1:
                  // A negative value prints as its 32-bit two's complement, so "-1" becomes
                  // thirty-two 1s.
                  binaryResult = Integer.toBinaryString(Integer.parseInt(inputText));
                  outputNumber.setText(binaryResult);
                  break;
                case 2:
                  octalResult = Integer.toOctalString(Integer.parseInt(inputText));
                  outputNumber.setText(octalResult);
                  break;
                case 3:
                  // toHexString emits lowercase digits, so 255 becomes "ff".
                  hexResult = Integer.toHexString(Integer.parseInt(inputText));
                  outputNumber.setText(hexResult);
                  break;
                default:
                  break;
              }
              break;
            case 1:
              switch (outputBaseIndex) {
                case 0:
                  try {
                    // Radix 2 accepts only 0 and 1 (with an optional leading minus) and values up
                    // to Integer.MAX_VALUE. "1010" yields "10", while "102", or thirty-two 1s,
                    // throws and shows the toast.
                    String decimal = Integer.toString(Integer.valueOf(String.valueOf(inputText), 2));
                    outputNumber.setText(decimal);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Binary number 0-1",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                case 1:
                  try {
                    outputNumber.setText(inputText);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Binary number 0-1",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                case 2:
                  try {
                    // Binary "1010" is 10, which prints in octal as "12".
                    octalResult = Integer.toOctalString(Integer.valueOf(String.valueOf(inputText), 2));
                    outputNumber.setText(octalResult);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Binary number 0-1",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                case 3:
                  try {
                    hexResult = Integer.toHexString(Integer.valueOf(String.valueOf(inputText), 2));
                    outputNumber.setText(hexResult);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Binary number 0-1",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                default:
                  break;
              }
              break;
            case 2:
              switch (outputBaseIndex) {
                case 0:
                  try {
                    // Radix 8 accepts only the digits 0-7, so "18" throws and shows the octal
                    // toast, while "17" yields "15".
                    String decimal = Integer.toString(Integer.valueOf(String.valueOf(inputText), 8));
                    outputNumber.setText(decimal);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Octal number 0-7",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                case 1:
                  try {
                    // Octal "17" becomes binary "1111".
                    binaryResult = Integer.toBinaryString(Integer.valueOf(String.valueOf(inputText), 8));
                    outputNumber.setText(binaryResult);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Octal number 0-7",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                case 2:
                  try {
                    outputNumber.setText(inputText);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Octal number 0-7",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                case 3:
                  try {
                    hexResult = Integer.toHexString(Integer.valueOf(String.valueOf(inputText), 8));
                    outputNumber.setText(hexResult);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Octal number 0-7",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                default:
                  break;
              }
              break;
            case 3:
              switch (outputBaseIndex) {
                case 0:
                  try {
                    // Radix 16 accepts 0-9 and a-f in either case, so "FF" and "ff" both give
                    // "255"; values above 7fffffff throw and show the hex toast.
                    String decimal = Integer.toString(Integer.valueOf(String.valueOf(inputText), 16));
                    outputNumber.setText(decimal);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Hex number 0-10,A,B,C,D,E,F",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                case 1:
                  try {
                    binaryResult = Integer.toBinaryString(Integer.valueOf(String.valueOf(inputText), 16));
                    outputNumber.setText(binaryResult);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Hex number 0-10,A,B,C,D,E,F",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                case 2:
                  try {
                    // Hex "ff" becomes octal "377".
                    octalResult = Integer.toOctalString(Integer.valueOf(String.valueOf(inputText), 16));
                    outputNumber.setText(octalResult);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Hex number 0-10,A,B,C,D,E,F",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                case 3:
                  try {
                    outputNumber.setText(inputText);
                  } catch (Exception e) {
                    Toast
                        .makeText(this,
                            "Invalid input, Expecting Hex number 0-10,A,B,C,D,E,F",
                            Toast.LENGTH_LONG)
                        .show();
                  }
                  break;
                default:
                  break;
              }
              break;
            // An index outside 0-3 matches no case and leaves the output unchanged.
            default:
              break;
          }
        }
      } catch (Exception e) {
        // Catches failures from the decimal branch and anything else thrown in this block,
        // including from getTrimmedText or isEditTextEmpty, and shows the same dialog used for the empty check.
        ResultHelper.showErrorDialog(this,
            getResources().getString(R.string.validation_finance_title),
            getResources().getString(R.string.validation_finance_hint),
            getResources().getString(R.string.common_go_back_text));
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views must be looked up before they are wired below. The toolbar must be set as the support
    // action bar before getSupportActionBar can return it for ColorViewHelper.
    setContentView(R.layout.form_maths_num_conversion);
    toolbar = findViewById(R.id.tool_bar);
    inputNumber = findViewById(R.id.et_input_number);
    outputNumber = findViewById(R.id.et_output_number);
    inputBaseSpinner = findViewById(R.id.spinner_input_base);
    outputBaseSpinner = findViewById(R.id.spinner_output_base);
    convertButton = findViewById(R.id.bt_convert);
    setSupportActionBar(toolbar);
    ActionBar actionbar = getSupportActionBar();
    ColorViewHelper
        .setupActionBar(this, R.string.number_base_text, actionbar, true, true)
        .setUpIndicator(com.example.jpushdemo.R.id.popLayoutId);
    toolbar.setTitleTextColor(Color.WHITE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // setStatusBarColor needs API 21, so earlier versions skip the coloring.
      getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.orange_dark));
    }
    // One adapter backs both spinners, so both list the same four bases in baseNames order.
    baseAdapter = new ArrayAdapter<String>(this, R.layout.textviewspinner, baseNames);
    baseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    inputBaseSpinner.setAdapter(baseAdapter);
    outputBaseSpinner.setAdapter(baseAdapter);
    inputBaseSpinner.setSelection(0);
    outputBaseSpinner.setSelection(1);
    inputBaseSpinner.setOnItemSelectedListener(new FromBaseListener(this));
    outputBaseSpinner.setOnItemSelectedListener(new ToBaseListener(this));
    // Sends button clicks to onClick above, which acts only on bt_convert.
    convertButton.setOnClickListener(this);
    prefs = getSharedPreferences("dgSmartToolsAdPrefsFile", Context.MODE_PRIVATE);
    // The key defaults to false, so the banner is requested unless true was stored; a failure
    // while loading hides the banner container.
    boolean val = prefs.getBoolean("is_smart_tools_elite", false);
    if (!val) {
      try {
        LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
        AdManager.loadBannerAd(getApplicationContext(), linearLayout);
      } catch (Exception e) {
        e.printStackTrace();
        LinearLayout linearLayout = findViewById(R.id.ll_banner_ad);
        linearLayout.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home item closes through ColorViewHelper, yet super is still called and its result
    // returned for every item.
    if (item.getItemId() == android.R.id.home) {
      ColorViewHelper.finishWithResult(this, Color.WHITE);
    }
    return super.onOptionsItemSelected(item);
  }
}
