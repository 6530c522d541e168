package com.torrilio.life.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torrilio.life.R;
import com.torrilio.life.connection.DataBaseServer;
import com.torrilio.life.manager.AppSharedPreference;
import com.torrilio.life.model.DreamDAO;

/**
 * The form for one kind of dream, named by the "title" extra. Besides the fields that every dream
 * has, it asks for the one detail that this kind stores, and saves the dream for the stored user.
 */
public class DreamActivity extends Activity implements View.OnClickListener {

    private String title;
    private EditText etDreamName, etDreamDetail, etPrice, etDate, etDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dream);
        // The "title" extra is required: both switches run on it, and switching on a null String
        // throws NullPointerException.
        title = getIntent().getStringExtra("title");
        setTitle(title);

        etDreamName = findViewById(R.id.etDreamName);
        etDreamDetail = findViewById(R.id.etDreamDetail);
        etPrice = findViewById(R.id.etPrice);
        etDate = findViewById(R.id.etDate);
        etDescription = findViewById(R.id.etDescription);
        findViewById(R.id.btnSave).setOnClickListener(this);

        // Each case label must equal the title the card sends, spelling included; an unknown title
        // falls to the default and hides the detail field.
        switch (title) {
            case "Bike":
            case "Car":
                etDreamDetail.setHint(R.string.color);
                break;
            case "House":
                etDreamDetail.setHint(R.string.house_sqft);
                break;
            case "Foreigen Tour":
                etDreamDetail.setHint(R.string.country);
                break;
            case "Net Worth":
                etDreamDetail.setHint(R.string.amount);
                break;
            default:
                // Other Dream has no detail of its own
                etDreamDetail.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The detail goes into the field that picks SaveDreamForm's branch for this kind of dream.
     */
    @Override
    public void onClick(View view) {
        DreamDAO dream = new DreamDAO();
        String detail = text(etDreamDetail);
        // There is no default here, so Other Dream and any unknown title leave all four detail
        // fields null.
        switch (title) {
            case "Bike":
            case "Car":
                dream.setColor(detail);
                break;
            case "House":
                dream.setSqft(detail);
                break;
            case "Foreigen Tour":
                dream.setCountry(detail);
                break;
            case "Net Worth":
                dream.setAmount(detail);
                break;
        }
        dream.setName(text(etDreamName));
        dream.setPrice(text(etPrice));
        // The date goes in as typed, with no parsing here; the screen test types it in the
        // yyyy-MM-dd form.
        dream.setSqlDate(text(etDate));
        dream.setDescription(text(etDescription));
        dream.setUserID(AppSharedPreference.getUserID(this));
        new SaveDreamAsync(this).execute(dream);
    }

    /** A blank field is saved as no value. */
    private static String text(EditText editText) {
        String text = editText.getText().toString().trim();
        // Trimming first means a field of only blanks is also saved as null.
        return text.isEmpty() ? null : text;
    }

    private class SaveDreamAsync extends DataBaseServer.SaveDreamForm {
        public SaveDreamAsync(Context context) {
            super(context);
        }

        @Override
        protected void onPostExecute(String message) {
            // The toast shows whatever text the save answers.
            Toast.makeText(DreamActivity.this, message, Toast.LENGTH_LONG).show();
        }
    }
}
