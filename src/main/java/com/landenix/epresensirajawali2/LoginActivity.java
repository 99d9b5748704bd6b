/*
 * Starts the app by checking the stored session before inflating any layout. A saved session goes
 * straight to MainActivity; otherwise the login form sends the device's ANDROID_ID, the username
 * and the password through the API client. On a "true" result, the first returned user record
 * becomes the session and the dashboard opens. Any other outcome shows a toast and leaves the form
 * up. bukaDashboard finishes this activity, so Back from the dashboard does not return to the
 * form.
 */
package com.landenix.epresensirajawali2;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.landenix.epresensirajawali2.helper.SessionManager;
import com.landenix.epresensirajawali2.model.login.ResponseRegister;
import com.landenix.epresensirajawali2.network.ConfigRetrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: opens the dashboard for a user in the session, else shows the login form.
 */
public class LoginActivity extends AppCompatActivity {

    private SessionManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new SessionManager(this);
        // The check runs before setContentView, so a logged-in user never sees the login layout.
        // The return stops the code below from looking up views that were never inflated.
        if (manager.isLogin()) {
            bukaDashboard();
            return;
        }
        setContentView(R.layout.activity_login);
        EditText etUsername = findViewById(R.id.et_username);
        EditText etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> login(
                etUsername.getText().toString(), etPassword.getText().toString()));
    }

    private void login(String username, String password) {
        // ANDROID_ID identifies this device to the server alongside the typed credentials.
        String device = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        ConfigRetrofit.getInstance().login(device, username, password).enqueue(new Callback<ResponseRegister>() {
            @Override
            public void onResponse(Call<ResponseRegister> call, Response<ResponseRegister> response) {
                // With no parsed body, as on an HTTP error status, the toast shows the HTTP status
                // message instead of the server's msg.
                if (response.body() == null) {
                    Toast.makeText(LoginActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                } else if ("true".equals(response.body().getResult())) {
                    // Only the first data item is stored. From here isLogin holds because the pin
                    // key now exists, as long as the server sent a non-null pin.
                    manager.createLoginSession(response.body().getData().get(0));
                    bukaDashboard();
                } else {
                    Toast.makeText(LoginActivity.this, response.body().getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseRegister> call, Throwable t) {
                Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bukaDashboard() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
