/*
 * Backs a list of installed applications, rendering each row from the app_list_row layout with the
 * app's label, package name and icon. These are resolved through the package manager that is
 * captured at construction. The list passed in is handed to the base adapter and also kept
 * locally, and the overridden count, item and view methods all read the local copy.
 */
package com.ralvidex.finger.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvidex.finger.R;

import java.util.List;

public class ApplicationDialogAdapter extends ArrayAdapter {
    private Context context;
    private PackageManager packageManager;
    private List<ApplicationInfo> applications = null;

    @Override
    public Object getItem(int position) {
        return applications != null ? applications.get(position) : null;
    }

    public ApplicationDialogAdapter(Context context, List<ApplicationInfo> applications) {
        super(context, R.layout.app_list_row, applications);
        this.context = context;
        this.applications = applications;
        this.packageManager = context.getPackageManager();
    }

    @Override
    public int getCount() {
        return ((applications != null) ? applications.size() : 0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.app_list_row, null);
        }

        ApplicationInfo data = applications.get(position);
        if (data != null) {
            TextView appName = (TextView) view.findViewById(R.id.app_name);
            TextView packageName = (TextView) view.findViewById(R.id.app_package);
            ImageView iconView = (ImageView) view.findViewById(R.id.app_icon);
            appName.setText(data.loadLabel(packageManager));
            packageName.setText(data.packageName);
            iconView.setImageDrawable(data.loadIcon(packageManager));
        }
        return view;
    }

}
