/*
 * Center popup shown after a recovery copy. On create it binds its layout, wires the close button
 * and shows string resource mx followed directly by the file path. Only the close button dismisses
 * it from inside the popup.
 */
package app.document;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.game.deepsea.restore.utility.R;
import com.game.humpbackwhale.recover.master.databinding.GpveDiologPopupRecoveryBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class FileRecoveryPopup extends CenterPopupView implements View.OnClickListener {

	public String filePath;
	public FileRecoveryPopup(@NonNull Context context) {
		super(context);
	}
	
	public GpveDiologPopupRecoveryBinding binding;

	@Override
	public void onCreate() {
		initState();
		initViews();
	}

	public final void initState() {

	}
	
	public final void initViews() {
		binding = GpveDiologPopupRecoveryBinding.bind(this.getPopupImplView());
		binding.recoveryClose.setOnClickListener(this);
		String path=StringUtils.getString(R.string.mx, null);
		// Plain concatenation with no separator; after the one-argument constructor filePath is
		// null and the text ends in "null".
		binding.recoveryText.setText(path+filePath);
	}


	@Override
	public int getImplLayoutId() {
		return com.game.humpbackwhale.recover.master.R.layout.gpve_diolog_popup_recovery;
	}



	@Override
	public void onClick(View v) {
		if (v == binding.recoveryClose) {
			dismiss();
		}

	}

	public FileRecoveryPopup(@NonNull Context context, String filePath) {
		super(context);
		this.filePath = filePath;

	}
}
