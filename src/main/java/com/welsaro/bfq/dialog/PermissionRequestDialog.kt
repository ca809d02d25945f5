/*
 * A dialog that shows one row for each kind of permission found in a list of strings given at
 * construction. Each of the four rows is visible only when at least one of its matching strings is
 * in the list. The list is stored in the fragment arguments and read back through permissionList
 * each time it is needed. The confirm button is handed to a PermissionRequestConfirmListener that
 * receives the fragment.
 */
package com.welsaro.bfq.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.dialog.listeners.PermissionRequestConfirmListener
import com.welsaro.bfq.R

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. An empty
 * list shows none of the rows.
 */
class PermissionRequestDialog(permissions: MutableList<String> = mutableListOf()): DialogFragment() {
    init {
        // Kept in the arguments, so a framework-recreated instance shows the same rows.
        arguments = Bundle().apply { putStringArrayList("permissions", ArrayList(permissions)) }
    }
    /**
     * Reads from the arguments on every access. requireArguments or the !! throws if the bundle or
     * key is missing, and the init block sets both.
     */
    val permissionList: MutableList<String> get() = requireArguments().getStringArrayList("permissions")!!

    /**
     * Set in onCreateView; onViewCreated looks up all rows through it.
     */
    lateinit var rootView: View
    @JvmField
    var listener: PermissionListener? = null
    companion object{
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_permission_request, container, false)
        return rootView
    }

    /**
     * Only calls super; the window keeps its default styling.
     */
    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callPhonePer = rootView.findViewById<View>(R.id.permission_phone)
        callPhonePer.visibility = if (permissionList.contains("android.permission.CALL_PHONE")){
            View.VISIBLE
        } else {
            View.GONE
        }
        val accessSettingPer = rootView.findViewById<View>(R.id.permission_setting)
        // This row matches the all-files-access settings action, checked against the same list as
        // the permission names.
        accessSettingPer.visibility = if (permissionList.contains("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")){
            View.VISIBLE
        } else {
            View.GONE
        }
        val accessStoragePer = rootView.findViewById<View>(R.id.permission_storage)
        // The storage row appears when either the read or the write storage permission is
        // requested. The location row below follows the same rule for coarse or fine location.
        accessStoragePer.visibility = if (permissionList.contains("android.permission.READ_EXTERNAL_STORAGE") ||
            permissionList.contains("android.permission.WRITE_EXTERNAL_STORAGE")){
            View.VISIBLE
        } else {
            View.GONE
        }
        val accessLocationPer = rootView.findViewById<View>(R.id.permission_location)
        accessLocationPer.visibility = if (permissionList.contains("android.permission.ACCESS_COARSE_LOCATION") ||
            permissionList.contains("android.permission.ACCESS_FINE_LOCATION")){
            View.VISIBLE
        } else {
            View.GONE
        }
        val confirmButton = rootView.findViewById<TextView>(R.id.permission_confirm)
        confirmButton.setOnClickListener(
            PermissionRequestConfirmListener(this)
        )
    }

    /**
     * Declares no methods; it only types the listener field.
     */
    interface PermissionListener
}
