package com.ralvidex.finger.ui.commons.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ralvidex.finger.FingerApplication;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

public class BaseDaggerFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FingerApplication application = FingerApplication.getInstance(getActivity());
        // Injection runs right after super.onCreate, so injected fields are set before
        // onCreateView and later lifecycle callbacks use them.
        injectModules(application);
    }

    /**
     * Injects this fragment using the application graph extended with the fragment's modules.
     *
     * @param application The Application class that holds the application graph.
     */
    private void injectModules(FingerApplication application) {
        ObjectGraph applicationGraph = application.getObjectGraph();

        List<Object> modules = getModules();

        // plus() builds a new child graph for each fragment instance; modules from getModules()
        // extend the application graph rather than replace it. An empty list simply reuses the
        // application bindings.
        ObjectGraph fragmentGraph = applicationGraph.plus(modules.toArray());

        fragmentGraph.inject(this);
    }

    /**
     * List the modules for this fragment.
     *
     * @return The list of modules.
     */
    public List<Object> getModules() {
        // Subclasses override this to add fragment-level modules. A fresh list is returned on each
        // call.
        return new ArrayList<>();
    }
}
