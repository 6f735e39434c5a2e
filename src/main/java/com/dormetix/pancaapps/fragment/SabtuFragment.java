/*
 * Shows one day's class schedule in a vertical RecyclerView. onCreateView wires up the views and
 * the session, then loaddata fetches the whole schedule through ApiInterface.getJadwal and keeps
 * only the getSabtu() list. The request runs asynchronously. Its callbacks build a fresh
 * AdapterKelas, reveal lay_empty when the list is empty, and dismiss the dialog inherited from
 * BaseFragment whether the request succeeds or fails.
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

public class SabtuFragment extends BaseFragment {
    private RecyclerView rv_kelas;
    private AdapterKelas adapterKelas;
    private LinearLayoutManager layoutManager;
    private SessionManager sessionManager;
    private ConstraintLayout constraintLayout;

    public SabtuFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_senin, container, false);

        sessionManager = new SessionManager(getActivity());
        rv_kelas = view.findViewById(R.id.rv_kelas);
        constraintLayout = view.findViewById(R.id.lay_empty);
        layoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        // The layout manager is attached before loaddata runs, so the list can lay out rows as
        // soon as the adapter is set in the callback.
        rv_kelas.setLayoutManager(layoutManager);

        loaddata();
        return view;
    }

    private void loaddata(){
        progress(getActivity());
        // Hidden first so the empty notice appears only after a successful response shows an empty
        // list; a failed or non-2xx request leaves it hidden.
        constraintLayout.setVisibility(View.GONE);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The session token is sent in the Authorization header as "Bearer " followed by the
        // token.
        Call<ResultKelas> resultKelasCall = apiInterface.getJadwal("Bearer "+ sessionManager.getToken());
        resultKelasCall.enqueue(new Callback<ResultKelas>() {
            @Override
            public void onResponse(Call<ResultKelas> call, Response<ResultKelas> response) {
                if (response.isSuccessful()){
                    List<DataHari> data = response.body().getResponse().getSabtu();
                    adapterKelas = new AdapterKelas(data, R.layout.item_kelas, getActivity());
                    rv_kelas.setAdapter(adapterKelas);
                    adapterKelas.notifyDataSetChanged();
                    if(data.size()==0){
                        constraintLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Runs for both successful and unsuccessful responses, pairing with the progress()
                // call made before the request.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<ResultKelas> call, Throwable t) {
                // getActivity() is null once the fragment is detached, so the toast is skipped
                // then, but the log and dismiss still run.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.error_connection,Toast.LENGTH_SHORT).show();
                }
                Log.e("error","onFailure: "+t.getMessage());
                dialog.dismiss();
            }
        });
    }

}
