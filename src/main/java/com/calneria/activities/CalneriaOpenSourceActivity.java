package com.calneria.activities;

import android.os.Bundle;

import unnamed.ActivityHost;
import androidx.databinding.DataBindingUtil;
import unnamed.LicenseListModel;
import unnamed.R;
import unnamed.Nullable;
import unnamed.CalneriaOpenSourceLicenseListBinding;

public class CalneriaOpenSourceActivity extends ActivityHost {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The binding sets the layout as the content view, and the list then renders from the
		// LicenseListModel set on it.
		CalneriaOpenSourceLicenseListBinding binding = DataBindingUtil.setContentView(
				this, R.layout.calneria_open_source_license_list
		);

		binding.setModel(new LicenseListModel());
	}

}
