package com.facebook.b0;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class b extends Fragment {
	private a client;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// client is only set in onCreate, so this call and the one in onResume depend on onCreate
		// having run first.
		client.f(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		client = new a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		client.g();
	}
}
