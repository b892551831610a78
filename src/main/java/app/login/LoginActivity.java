package app.login;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.game.humpbackwhale.recover.master.R;
import com.game.humpbackwhale.recover.master.databinding.GpveActivityLoginBinding;

/**
 * Sign-in screen, started for result 201 with the extra "from". There is no sign-in service, so
 * every name and password is refused: the screen never returns RESULT_OK.
 */
public class LoginActivity extends AppCompatActivity {
    public GpveActivityLoginBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GpveActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loadingBar.setVisibility(View.GONE);
        binding.loginButton.setOnClickListener(this::onLoginClick);
    }

    public void onLoginClick(View view) {
        binding.passwordInput.setError(getString(R.string.login_failed_gpve));
    }
}
