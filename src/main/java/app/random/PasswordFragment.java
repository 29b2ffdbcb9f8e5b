/*
 * Hosts the password page: it inflates form_random_password, finds its views and wires the
 * Generate and Reset buttons to listeners that read and write this fragment's public fields.
 * Passwords are built in PasswordGenerateListener from the pools held here.
 */
package app.random;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.qp966.cocosandroid.R;

import java.security.SecureRandom;
import java.util.Random;

public class PasswordFragment extends androidx.fragment.app.Fragment {

    public  EditText passwordInput;
    public Button generateButton;
    public Button resetButton;
    public TextView resultView;
    public CheckBox includeNumbersBox;
    public  int passwordLength;
    /**
     * PasswordGenerateListener replaces this on every click, so the one-space value only stands
     * until the first generate.
     */
    public String charPool=" ";
    public String upperLetters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public String lowerLetters = "abcdefghijklmnopqrstuvwxyz";
    public String digits = "0123456789";
    /**
     * Static, so every PasswordFragment and listener draws from this same SecureRandom.
     */
    public static final Random random = new SecureRandom();

    public PasswordFragment() {
         new Random();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.form_random_password, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Views are looked up in the activity's view tree rather than in the view passed in, so
        // these ids must be found there.
        passwordInput = getActivity().findViewById(R.id.et_password);
        generateButton = getActivity().findViewById(R.id.bt_generate);
        resetButton = getActivity().findViewById(R.id.bt_reset);
        resultView = getActivity().findViewById(R.id.tv_result_password);
        includeNumbersBox =getActivity().findViewById(R.id.cb_include_number);

        generateButton.setOnClickListener(new PasswordGenerateListener(this));
        resetButton.setOnClickListener(new PasswordResetListener(this));

    }


}
