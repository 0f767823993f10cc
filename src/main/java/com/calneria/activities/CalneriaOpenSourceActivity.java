/*
 * Shows the open-source license screen: on creation it inflates the
 * calneria_open_source_license_list layout through data binding and gives that layout a fresh
 * LicenseListModel as its model.
 */
package com.calneria.activities;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import unnamed.LicenseListModel;
import unnamed.R;
import androidx.annotation.Nullable;
import unnamed.CalneriaOpenSourceLicenseListBinding;

public class CalneriaOpenSourceActivity extends FragmentActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CalneriaOpenSourceLicenseListBinding binding = DataBindingUtil.setContentView(
				this, R.layout.calneria_open_source_license_list
		);

		binding.setModel(new LicenseListModel());
	}

}
