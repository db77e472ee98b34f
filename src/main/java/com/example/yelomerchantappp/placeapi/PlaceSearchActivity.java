/*
 * Looks up an address in two calls. Every non-blank edit of the search box sends the trimmed text
 * for predictions, whose descriptions fill the list. A tap on a row asks for that prediction's
 * details and finishes with them as the activity result. The predictions field links the two
 * steps, because a tapped row's position is looked up in it. A failure in either call leaves the
 * screen as it is.
 */
package com.example.yelomerchantappp.placeapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.base.activity.BaseActivity;
import com.example.yelomerchantappp.retrofit2.APIError;
import com.example.yelomerchantappp.retrofit2.CommonParams;
import com.example.yelomerchantappp.retrofit2.ResponseResolverNew;
import com.example.yelomerchantappp.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches an address through the backend's place autocomplete path as the user types; a tapped
 * place's details give the result: the address as "data1" and a Location under Location's class
 * name.
 */
public class PlaceSearchActivity extends BaseActivity {

    private ImageView ivBack;
    private TextView tvHeader;
    private EditText etPlaceSearch;
    private ListView lvPlaces;
    /**
     * Starts empty and is replaced by each accepted answer; the list rows are built from it in the
     * same order, so a row index is an index into it.
     */
    private List<AutoComplete.Prediction> predictions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_search);
        init();
    }

    private void init() {
        ivBack = findViewById(R.id.ivBack);
        tvHeader = findViewById(R.id.tvHeader);
        etPlaceSearch = findViewById(R.id.etPlaceSearch);
        lvPlaces = findViewById(R.id.lvPlaces);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        tvHeader.setText(getStrings(R.string.text_search));
        etPlaceSearch.setHint(getStrings(R.string.search_hint));
        etPlaceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text sends no request and leaves the last list on screen.
                if (s.toString().trim().length() > 0) {
                    apiHitToGetPredictions(s.toString().trim());
                }
            }
        });
        lvPlaces.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole prediction is passed on so its description can stand in for a missing
                // address.
                apiHitToGetPlaceDetails(predictions.get(position));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    /**
     * An answer for text that has changed since is dropped.
     */
    private void apiHitToGetPredictions(final String input) {
        // A call is made for each edit, so several can be in flight at once.
        CommonParams commonParams = new CommonParams.Builder().add("input", input).build();
        RestClient.getApiInterface(this).getAddressFromGooglePlaceApi(commonParams.getMap()).enqueue(new ResponseResolverNew<AutoComplete>(this, false, false) {
            @Override
            public void success(AutoComplete autoComplete) {
                // Answers can arrive out of order. Comparing with the box's current trimmed text
                // stops, for example, a late answer for "lon" from replacing the list after the
                // user has typed "lond".
                if (!input.equals(etPlaceSearch.getText().toString().trim())) {
                    return;
                }
                // A null prediction list becomes an empty one, which clears the rows.
                predictions = autoComplete.getPredictions() != null ? autoComplete.getPredictions() : new ArrayList<AutoComplete.Prediction>();
                List<String> descriptions = new ArrayList<>();
                for (AutoComplete.Prediction prediction : predictions) {
                    descriptions.add(prediction.getDescription());
                }
                lvPlaces.setAdapter(new ArrayAdapter<>(PlaceSearchActivity.this, android.R.layout.simple_list_item_1, descriptions));
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }

    private void apiHitToGetPlaceDetails(final AutoComplete.Prediction prediction) {
        CommonParams commonParams = new CommonParams.Builder().add("place_id", prediction.getPlaceId()).build();
        RestClient.getApiInterface(this).getPlaceDetailsFromPlaceID(commonParams.getMap()).enqueue(new ResponseResolverNew<PlaceDetails>(this, true, true) {
            @Override
            public void success(PlaceDetails placeDetails) {
                // result, geometry and location are read without null checks, so the answer must
                // carry all three.
                PlaceDetails.Result result = placeDetails.getResult();
                PlaceDetails.Point point = result.getGeometry().getLocation();
                Intent intent = new Intent();
                // The formatted address is preferred, and the tapped row's text is the fallback
                // when it is missing.
                intent.putExtra("data1", result.getFormattedAddress() != null ? result.getFormattedAddress() : prediction.getDescription());
                // The key is Location's fully qualified class name, which the caller must use to
                // read the extra back.
                intent.putExtra(Location.class.getName(), new Location(new Location.LatLng(point.getLat(), point.getLng())));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void failure(APIError error) {
            }
        });
    }
}
