/*
 * Shows a list of days filtered by "全部", "已过期" or a chosen group, next to a drawer that lists the
 * groups. onCreateView opens the DAOs and, on first run, clears a flag and posts device details.
 * onResume rebuilds the day adapter and reloads days and groups on background coroutines, applying
 * the results on the main thread. onActivityCreated wires the nav bar, the drawer's filter rows,
 * settings, sync and a one-time rating prompt. dayList and groupList are shared with their
 * adapters, so they are refilled in place, and currentFilter and selectedGroupIndex hold the
 * active filter between these steps.
 */
package app.daylist

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.simpledays.R
import com.example.simpledays.database.AppDatabase
import com.example.simpledays.ui.component.NavBar
import com.example.simpledays.ui.view.setting.SettingActivity
import com.example.simpledays.view.cloudSync.CloudSyncActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.backup.Day
import app.backup.Group
import app.dao.DayDao
import app.dao.GroupDao
import app.holiday.HttpUtil
import app.holiday.MarketRateListener
import app.holiday.WidgetUpdater

/**
 * State lives in public fields because helper objects such as DayListLoader, DayMenuHandler,
 * DayDragCallback and NavClickListener are each handed this fragment.
 */
class DayListFragment : Fragment() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Both DAOs are assigned in onCreateView; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dayDao: DayDao
    lateinit var groupDao: GroupDao

    /**
     * A new adapter is created on each onResume around the shared dayList; loadDays and
     * refreshDayList notify it.
     */
    lateinit var adapter: DayListAdapter
    /**
     * Built by setupGroupList; loadGroups checks isInitialized before notifying it, because groups
     * may load before this is set.
     */
    lateinit var groupAdapter: GroupListAdapter
    @JvmField var dataLoaded: Boolean = false

    /**
     * Rebuilt on every onResume around a DayDragCallback that holds this fragment.
     */
    lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * This same list object is given to DayListAdapter, so it is cleared and refilled but never
     * reassigned; a new list would not reach the adapter.
     */
    @JvmField var dayList = arrayListOf<Day>()
    /**
     * Shared with GroupListAdapter in the same way; group clicks and long clicks index into it by
     * adapter position.
     */
    @JvmField var groupList = arrayListOf<Group>()
    /**
     * Position in groupList of the last clicked group; null until a group is clicked, and passed
     * to each new GroupListAdapter.
     */
    @JvmField
    var selectedGroupIndex: Int? = null
    /**
     * "全部" by default, "已过期" after that filter is chosen, and "" once a group is clicked;
     * onActivityCreated sets the title and tick icons from it.
     */
    @JvmField
    var currentFilter: String = "全部"



    /**
     * Callable from any dispatcher, since the work runs inside withContext(Main); callers follow
     * it with loadGroups and then refreshDayList.
     */
    private suspend fun loadDays() {
        // dayList is cleared and refilled on the main thread, as the adapter holding this same
        // list reads it there.
        withContext(Dispatchers.Main) {
        dayList.clear()
        // 查询数据
        // The "全部" and "已过期" filters are matched by exact string; any other value, including
        // the "" set on a group click, falls through to the group branch (DayListLoader).
        @Suppress("UNCHECKED_CAST")
        (DayListLoader(this@DayListFragment, null) as suspend CoroutineScope.() -> Any?)(this)
        // The notify comes after DayListLoader has refilled dayList, so the adapter sees the
        // finished list.
        adapter.notifyDataSetChanged()
        }
    }

    /** Shows the loaded days, or the no-data box when there are none. */
    fun refreshDayList() {
        // Nothing to show once the tab's view is gone.
        if (view == null) return
        adapter.notifyDataSetChanged()
        // Main.immediate runs UpdateVisibilityCoroutine at once when the caller is already on the
        // main thread, rather than queuing it behind the current message.
        @Suppress("UNCHECKED_CAST")
        GlobalScope.launch(Dispatchers.Main.immediate, block = UpdateVisibilityCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Reads every group on Default, then replaces groupList's contents on Main. Before
     * setupGroupList runs, the list is still filled and only the notify is skipped.
     */
    internal suspend fun loadGroups() {
        // 查询数据
         withContext(Dispatchers.Default) {
            groupDao.getAll()
        }.also { groups ->
            // The adapter's list changes on the main thread.
            withContext(Dispatchers.Main) {
                groupList.clear()
                groupList.addAll(groups)
                if (::groupAdapter.isInitialized) groupAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached; both DAOs come from the database
        // returned for the application context.
        dayDao = AppDatabase.getInstance(activity!!.applicationContext).dayDao()
        groupDao = AppDatabase.getInstance(activity!!.applicationContext).groupDao()
        // 找到SharedPreferences.Editor
        val sharedPref =
            requireActivity().applicationContext.getSharedPreferences("app", Context.MODE_PRIVATE)
        // Defaults to true when "isFirstRun" has never been written, so the flag is true only
        // until the block below stores false.
        val isFirstRun: Boolean = sharedPref.getBoolean("isFirstRun", true)
        val editor = sharedPref.edit()

        // The flag is stored as false before the report coroutine starts, so the report is not
        // attempted again on later runs, whatever the post's outcome.
        if (isFirstRun) {
            //  App运行时是第一次运行
            Log.e("debug", "第一次运行")
            // 设置isFirstRun为false
            editor.putBoolean("isFirstRun", false)
            // 提交更改
            editor.apply()
        }

        // 判断是否是第一次运行并发送埋点
        if (isFirstRun) {
            GlobalScope.launch {
                val context = activity!!.applicationContext
                val androidId =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                val model: String = Build.MODEL
                val brand: String = Build.BRAND
                val sdkVersion: String = Build.VERSION.SDK_INT.toString()
                val androidVersion: String = Build.VERSION.RELEASE
                val osName: String = Build.DISPLAY
                // A null ANDROID_ID becomes "", which keeps every value a String in this six-key
                // map.
                val deviceInfo = hashMapOf<String, String>("androidId" to (androidId ?: ""),
                    "model" to model,
                    "brand" to brand,
                    "sdkVersion" to sdkVersion,
                    "androidVersion" to androidVersion,
                    "osName" to osName)
                // The post runs on the IO dispatcher and is awaited; its result is not used.
                GlobalScope.async(Dispatchers.IO) {
                    HttpUtil.postJson(deviceInfo, "/buriedPoint/insertDevice")
                }.await()

            }
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_daylist, container, false)
    }

    /**
     * The launched coroutine does its list work inside withContext(Main), so that work waits until
     * this method returns on the main thread; by then the adapter and groupAdapter set below
     * exist.
     */
    override fun onResume() {
        super.onResume()
        GlobalScope.launch {
            loadDays()
            loadGroups()
            // 查询数据
            withContext(Dispatchers.Main) {
                groupList.clear()
                groupList.addAll(groupDao.getAll())
                refreshDayList()
                groupAdapter.notifyDataSetChanged()
            }
        }
        // Each resume builds a fresh groupAdapter over the same groupList.
        setupGroupList()
        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        val recyclerView: RecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = layoutManager
        // The adapter gets dayList itself, the application context and the host activity.
        adapter = DayListAdapter(dayList, requireActivity().applicationContext, activity)
        recyclerView.adapter = adapter
        // The menu's tasks report back here, so the list is refreshed on the main thread.
        val handler = Handler(Looper.getMainLooper()) {
            // 在这里处理收到的消息
            UiMessageHandler(this, 0).handleMessage(it)
        }
        adapter.optionSelectedListener = DayMenuHandler(this, handler)
        itemTouchHelper =
            ItemTouchHelper(DayDragCallback(this))

        GlobalScope.launch {
            val context: Context = requireActivity().applicationContext
            WidgetUpdater.updateAllWidgets(context)
        }
    }

    /**
     * Runs after onCreateView, so requireView() returns the inflated layout; listeners are
     * attached once per view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val navBar = requireView().findViewById<NavBar>(R.id.navBar)
        navBar.setCustomMenuCallBack(NavDrawerOpener(this))
        requireView().findViewById<ImageView>(R.id.sort_btn).setOnClickListener {
            // Each NavClickListener gets its own int argument per button and is called with the
            // clicked view.
            NavClickListener(this, 6).onClick(it)
        }

        //  初始化分组状态
        requireView().findViewById<TextView>(R.id.nav_title_text).text = currentFilter
        // When currentFilter is "" (a group is chosen), neither branch runs and both ticks keep
        // the visibility they already have.
        if (currentFilter == "全部") {
            requireView().findViewById<ImageView>(R.id.all_group_tick).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.expire_group_tick).visibility = View.GONE
        } else if (currentFilter == "已过期") {
            requireView().findViewById<ImageView>(R.id.all_group_tick).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.expire_group_tick).visibility = View.VISIBLE
        }

        // The filters reload the list, tick their row and close the drawer.
        requireView().findViewById<LinearLayout>(R.id.all_group_btn).setOnClickListener {
            NavClickListener(this, 1).onClick(it)
        }
        requireView().findViewById<LinearLayout>(R.id.expire_group_btn).setOnClickListener {
            NavClickListener(this, 2).onClick(it)
        }
        // A null index opens the dialog in create mode.
        requireView().findViewById<ImageView>(R.id.add_group_btn).setOnClickListener {
            showGroupDialog(null)
        }

        requireView().findViewById<LinearLayout>(R.id.setting_btn).setOnClickListener {
            // The activity instance is used only for its class; with null extras, no data is added
            // to the intent.
            navigateTo(
                SettingActivity(), null, null
            )
        }
        requireView().findViewById<LinearLayout>(R.id.sync_btn).setOnClickListener {
            navigateTo(
                CloudSyncActivity(), null, null
            )
        }
        val versionView = requireView().findViewById<TextView>(R.id.app_version)
        val packageManager: PackageManager =
            requireActivity().applicationContext.getPackageManager()
        val packageInfo: PackageInfo = packageManager.getPackageInfo(
            requireActivity().applicationContext.getPackageName(), 0
        )
        // The installed versionName is shown with a "v" prefix.
        versionView.text = "v" + packageInfo.versionName

        requireView().findViewById<CardView>(R.id.add_btn).setOnClickListener {
            NavClickListener(this, 0).onClick(it)
        }

        // 找到SharedPreferences.Editor
        val context = activity ?: return
        val sharedPref =
            context.getSharedPreferences("app", Context.MODE_PRIVATE)
        // Each view creation with a stored count of 2 or less adds one: stored 0, 1 and 2 become
        // 1, 2 and 3. The next call sees 3, shows the prompt and stores 4. From 4 on, the else
        // branch returns without saving.
        val openTimes = sharedPref.getInt("openTimes", 0)
        val editor = sharedPref.edit()
        when (openTimes) {
            3 -> {
                //  选择好评或提建议
                val dialogView = LayoutInflater.from(context)
                    .inflate(R.layout.invite_comment_dialog, null)
                val builder = AlertDialog.Builder(context)
                builder.setView(dialogView)
                // Both buttons use MarketRateListener on the same context and differ only in its
                // int argument.
                builder.setPositiveButton(
                    "好评",
                    MarketRateListener(context, 0)
                )
                builder.setNegativeButton(
                    "提建议",
                    MarketRateListener(context, 1)
                )
                builder.show()
                editor.putInt("openTimes", 4)
            }
            in Int.MIN_VALUE..2 -> {
                editor.putInt("openTimes", openTimes + 1)
            }
            else -> return
        }

        // 提交更改
        editor.apply()
    }

    /**
     * 设置分组列表
     */
    fun setupGroupList() {
        // 初始化RecyclerView
        val layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        val groupRecyclerView: RecyclerView = requireView().findViewById(R.id.groupRecyclerView)
        groupRecyclerView.layoutManager = layoutManager
        // The adapter is built with groupList and the current selectedGroupIndex, so it starts
        // with that position as the selection.
        groupAdapter =
            GroupListAdapter(
                requireActivity().applicationContext,
                groupList,
                selectedGroupIndex,
                activity
            )
        groupRecyclerView.adapter = groupAdapter
        // 设置分组点击监听器

        groupAdapter.setOnItemClickListener(object : GroupListAdapter.GroupClickListener {
            // A group click clears currentFilter to "", puts the group's name in the title,
            // reloads in the background, closes the drawer and hides both filter ticks.
            override fun onGroupClick(position: Int, group: Group) {
                selectedGroupIndex = position
                currentFilter = ""
                // position must be a valid index into groupList, since the name is read from
                // groupList at that index.
                requireView().findViewById<TextView>(R.id.nav_title_text).text = groupList[selectedGroupIndex!!].name
                groupAdapter.notifyDataSetChanged()
                // Same order as onResume: days, then groups, then a refresh on the main thread.
                GlobalScope.launch {
                    loadDays()
                    loadGroups()
                    withContext(Dispatchers.Main) { refreshDayList() }
                }
                requireView().findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
                requireView().findViewById<ImageView>(R.id.all_group_tick).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.expire_group_tick).visibility =
                    View.GONE
            }
        })
        //  编辑或删除分组时的处理
        groupAdapter.setOnItemLongClickListener(
            object : GroupListAdapter.NameChangeListener {
                // Only the operations "编辑" and "删除" are handled; any other string does nothing.
                override fun onNameChanged(index: Int, operate: String) {
                    val group = groupList[index]
                    // A new main-thread handler is created on each long-click callback, with its
                    // messages passed to UiMessageHandler.
                    val handler = Handler(Looper.getMainLooper()) {
                        // 在这里处理收到的消息
                        UiMessageHandler(this@DayListFragment, 2).handleMessage(it)
                    }
                    if (operate == "编辑") {
                        showGroupDialog(index)
                    } else if (operate == "删除") {
                        // The group leaves the in-memory list at once, before the database delete;
                        // the handler then refreshes the group list.
                        groupList.remove(group)
                        groupAdapter.notifyDataSetChanged()

                        GlobalScope.launch {
                            groupDao.delete(group)
                            // Sent only after groupDao.delete returns, so the handler runs after
                            // the row is gone.
                            handler.sendMessage(Message().apply { this.what = 1 })
                            }

                        }
                    }
                })

    }

    /**
     * A null index creates a group; otherwise the dialog is titled for editing and prefilled with
     * groupList[index].name.
     */
    fun showGroupDialog(index: Int?) {
        val context = requireActivity().applicationContext

        val dialogView = LayoutInflater.from(context).inflate(R.layout.add_group_dialog, null)
        val titleView = dialogView.findViewById<TextView>(R.id.dialog_title)
        if (index == null) {
            titleView.text = "新建分组"
        } else {
            titleView.text = "编辑分组"
            dialogView.findViewById<TextView>(R.id.new_group_name).text =
                groupList[index].name
        }

        // The builder uses the activity, while the dialog view above is inflated from the
        // application context.
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
            .setPositiveButton("确定", CreateGroupClickListener(dialogView, this, index)).show()
    }

    /**
     * 跳转到指定活动
     * @param activity 当前活动的引用
     * @param extraName 目标活动中对应的名称
     * @param extra 传递给目标活动的数据
     */
    fun navigateTo(activity: ComponentActivity, extraName: String?, extra: String?) {
        // The target class is taken from the passed instance's javaClass.
        val intent = Intent(requireActivity().applicationContext, activity.javaClass)
        // An extra is added only when both its name and its value are non-null.
        if (extraName != null && extra != null) {
//            传递数据
            intent.putExtra(extraName, extra)
        }
        startActivity(intent)
    }


}
