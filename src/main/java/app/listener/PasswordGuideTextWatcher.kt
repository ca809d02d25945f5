/*
 * Mirrors a hidden password field into per-digit views. Once a fourth character is typed, it
 * stores the first four characters as the password and switches the guide screen to its success
 * state with an icon picker. It writes to the activity's binding, passwordViews and iconAdapter,
 * so those must be set up before text changes arrive.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util.AppConfigStore
import com.welsaro.bfq.R
import com.welsaro.bfq.adapter.ReplaceIconAdapter
import com.welsaro.bfq.bean.Icons
import com.welsaro.bfq.ui.SettingPasswordGuideActivity

class PasswordGuideTextWatcher(private val activity: SettingPasswordGuideActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        // Each view is cleared first, so deleting characters empties the trailing views; text "12"
        // fills views 0 and 1 and blanks the rest.
        activity.passwordViews.forEachIndexed { index, view ->
            view.setText("")
            if (index < text.length) {
                view.setText(text[index].toString())
                // Runs whenever the text has four or more characters and a fourth view exists;
                // text "12345" saves "1234", and the success setup runs again on every later
                // change.
                if (index == 3) {
                    val password = text.substring(0, 4)

                    AppConfigStore.savePassword(activity, password)

                    activity.binding.apply {
                        tvTitle.text = "恭喜你!"
                        tvContent.text = "密码设置成功啦"
                        llPassword.visibility = View.GONE
                        llReplace.visibility = View.VISIBLE
                        // The tip reads the password back from the store rather than using the
                        // local value.
                        tvPasswordTip.text = "您设置的密码是:${AppConfigStore.getPassword(activity)},请一定要牢记哦!"

                        val icons = listOf(
                            Icons(R.drawable.ic_icon_gohome, ""),
                            Icons(R.drawable.ic_icon_conversation, ""),
                            Icons(R.drawable.ic_icon_personcenter, ""),
                            Icons(R.drawable.ic_icon_diary, ""),
                            Icons(R.drawable.ic_icon_search, ""),
                            Icons(R.drawable.ic_icon_alarm, ""),
                            Icons(R.drawable.ic_icon_community, ""),
                            Icons(R.drawable.ic_icon_calendar, ""),
                            Icons(R.drawable.ic_icon_goodbye, "")
                        )

                        val adapter = ReplaceIconAdapter(activity, icons)
                        activity.iconAdapter = adapter
                        rvIcons.adapter = adapter
                        // Nine icons in three columns give a 3 by 3 grid.
                        rvIcons.layoutManager = GridLayoutManager(activity, 3)

                        btnNext.setOnClickListener(GuideNextClickListener(activity))
                    }
                }
            }
        }
    }
}
