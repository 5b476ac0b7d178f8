package com.caldebex

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldebex.app.AppController
import com.caldebex.app.BaseActivity
import com.caldebex.app.Logger
import com.caldebex.databinding.ActivityWalkthroughBinding
import com.caldebex.home.view.DashboardBaseView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class WalkthroughActivity : BaseActivity(), ViewPager.OnPageChangeListener {

    var TAG: String? = null
    lateinit var walkthroughBinding: ActivityWalkthroughBinding
    var compositeDisposable = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        walkthroughBinding = DataBindingUtil.setContentView(this, R.layout.activity_walkthrough)


        val mPagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)

        walkthroughBinding.walkthroughPager.adapter = mPagerAdapter

        val dotsIndicator = walkthroughBinding.indicator

        dotsIndicator.attachTo(walkthroughBinding.walkthroughPager)
        walkthroughBinding.walkthroughPager.setCurrentItem(0, false)



        walkthroughBinding.walkthroughPager.addOnPageChangeListener(this)


        // Emits one event every two seconds to advance the pager automatically
        val autoAdvanceObservable = Observable
                .interval(0, 2, TimeUnit.SECONDS)
                .flatMap {
                    // The initial delay is zero, so the first tick moves the pager to page 1 as
                    // soon as this subscribes.
                    Observable.create<String> {
                        it.onNext("MivaVik")
                        it.onComplete()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())



        // Runs on the main thread because of observeOn. Advances one page per tick and wraps from
        // the last page to 0, so with two pages it alternates 0, 1, 0 every two seconds.
        val autoAdvanceDisposable = autoAdvanceObservable.subscribe { s ->

            if (walkthroughBinding.walkthroughPager.currentItem < mPagerAdapter.count - 1) {
                walkthroughBinding.walkthroughPager.setCurrentItem(walkthroughBinding.walkthroughPager.currentItem + 1, false)
            } else {
                walkthroughBinding.walkthroughPager.setCurrentItem(0, false)
            }

        }

        // Keeps the subscription so onDestroy can stop the timer; otherwise ticks keep moving the
        // pager after the activity is gone.
        compositeDisposable.add(autoAdvanceDisposable)



        walkthroughBinding.loginButton.setOnClickListener {
            onStartNowClick()
        }

    }

    fun onStartNowClick() {

        // Splash goes straight home from now on.
        AppController.storeBooleanPreferenceWalkthrough(true)
        startActivity(Intent(this, DashboardBaseView::class.java))
        // Finishing removes the walkthrough from the back stack, so Back from the dashboard does
        // not return here.
        finish()


    }


    /**
     * Only the visible page's fragment is resumed; the other pages stay at most started.
     */
    inner class ScreenSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        // получение типа фрагментов в зависимости
        // от позиции displays the selected view
        override fun getItem(position: Int): Fragment {
            val fragment = ScreenSlidePageFragment().create(position)
            // Throws if create returns null.
            return fragment!!
        }

        // возвращает количество страниц
        // Returns the count of pages
        override fun getCount(): Int {
            // Also sets where the auto-advance wraps back to the first page.
            return 2
        }

    }


    override fun onBackPressed() {
        if (walkthroughBinding.walkthroughPager.currentItem == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed()
        } else {
            // Otherwise, select the previous step.
            walkthroughBinding.walkthroughPager.setCurrentItem(walkthroughBinding.walkthroughPager.currentItem - 1)
        }
    }


    //Отслеживание смены страниц - scrolling moved between pages
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    //Отслеживание смены стрниц - page selected
    override fun onPageSelected(position: Int) {
        Logger().logInfo(TAG, position.toString())


    }

    //Отслеживание смены стрниц - changing scroll state
    override fun onPageScrollStateChanged(state: Int) {}


    override fun onDestroy() {
        super.onDestroy()

        // A disposed CompositeDisposable also disposes anything added to it later.
        compositeDisposable.dispose()
    }

}
