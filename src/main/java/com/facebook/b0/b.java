package com.facebook.b0;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class b extends Fragment {
	private a h;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// h is only set in onCreate, so this call and the one in onResume depend on onCreate
		// having run first.
		h.f(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		h = new a(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		h.g();
	}
}
