/*
 * Shows the getMinggu list from a getJadwal reply in a vertical RecyclerView, with an empty layout
 * when that list has no entries. onCreateView binds the views and calls loaddata, which opens the
 * inherited progress dialog, sends the request with the session token and fills a new AdapterKelas
 * on success; both callbacks close that dialog.
 */
package com.dormetix.pancaapps.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dormetix.pancaapps.R;
import com.dormetix.pancaapps.adapter.AdapterKelas;
import com.dormetix.pancaapps.data.DataHari;
import com.dormetix.pancaapps.data.ResultKelas;
import com.dormetix.pancaapps.rest.ApiClient;
import com.dormetix.pancaapps.rest.ApiInterface;
import com.dormetix.pancaapps.util.BaseFragment;
import com.dormetix.pancaapps.util.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MingguFragment extends BaseFragment {

    private RecyclerView rv_kelas;
    private LinearLayoutManager layoutManager;
    private AdapterKelas adapterKelas;
    private SessionManager sessionManager;
    private ConstraintLayout constraintLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared fragment_senin layout, so this class depends on it containing
        // rv_kelas and lay_empty.
        View view = inflater.inflate(R.layout.fragment_senin,container,false);

        sessionManager = new SessionManager(getActivity());
        rv_kelas = view.findViewById(R.id.rv_kelas);
        constraintLayout = view.findViewById(R.id.lay_empty);
        layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rv_kelas.setLayoutManager(layoutManager);
        // Runs after the views and layout manager are set, since loaddata uses them; it repeats
        // whenever the view is recreated.
        loaddata();

        return view;
    }

    private void loaddata() {
        progress(getActivity());
        // Hidden first so an earlier empty result is not shown during loading.
        constraintLayout.setVisibility(View.GONE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The token is sent with a Bearer prefix; the full reply is fetched and only the getMinggu
        // list is used.
        Call<ResultKelas> call = apiInterface.getJadwal("Bearer " +sessionManager.getToken());
        call.enqueue(new Callback<ResultKelas>() {
            @Override
            public void onResponse(Call<ResultKelas> call, Response<ResultKelas> response) {
                // For a non-2xx reply the list and empty layout are left untouched and only the
                // dialog is closed.
                if (response.isSuccessful()) {
                    List<DataHari> data = response.body().getResponse().getMinggu();
                    adapterKelas = new AdapterKelas(data, R.layout.item_kelas,getActivity());
                    rv_kelas.setAdapter(adapterKelas);
                    adapterKelas.notifyDataSetChanged();

                    // For example, a reply with zero entries gives an adapter with nothing to
                    // bind, and lay_empty becomes visible.
                    if (data.size() == 0) {
                        constraintLayout.setVisibility(View.VISIBLE);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultKelas> call, Throwable t) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
                }
                Log.e("error", "onFailure: "+t.getMessage() );
                // Also dismissed on network failure, after a toast (while still attached) and a log entry.
                dialog.dismiss();
            }
        });
    }
}
