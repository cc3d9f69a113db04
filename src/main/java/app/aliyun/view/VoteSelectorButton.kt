/*
 * Renders one vote option: a title, a progress text and a tinted bar whose fill is animated by
 * changing a ConstraintSet horizontal bias. After bindViewModel, the model's selectedIds drive the
 * icon and border for this button's optionId. setIsChecked sets the same icon, border and tint
 * from the caller's flag and the model's voted and ended state.
 */
package app.aliyun.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.databinding.VoteViewBinding3
import com.taldavan.R
import com.taldavan.ui.view.VoteView
import com.taldavan.ext.gone
import com.taldavan.ext.visible
import com.taldavan.ext.dp

class VoteSelectorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, null, defStyleAttr) {
  private val binding: VoteViewBinding3 = VoteViewBinding3.inflate(LayoutInflater.from(context), this, true)
  var voteItem: VoteView.VoteViewModel?=null
  var optionId:String?= null
  init {
    // The cast requires an AppCompatActivity context; any other context throws ClassCastException
    // here and again in bindViewModel.
    binding.lifecycleOwner = context as AppCompatActivity
  }

  fun bindViewModel(vm: VoteView.VoteViewModel) {
    this.voteItem = vm
    binding.voteListener = vm
    vm.selectedIds.observe(context as AppCompatActivity){
     // With optionId null the observer does nothing, so optionId should be set before selections
     // change. A match in selectedIds gives the selected icon and a 5dp border; otherwise the view
     // gets the unselected icon and no border.
     if (optionId != null){
       val find = vm.selectedIds.value?.find { it == optionId }
       if (!find.isNullOrEmpty()) {
         binding.icon.setImageResource(R.drawable.ic_vote_selectd)
         binding.bgView.strokeWidth = 5.dp
       }else{
         binding.icon.setImageResource(R.drawable.ic_vote_unselect)
         binding.bgView.strokeWidth = 0.dp
       }
     }
    }
  }
  /**
   * 设置是否被选中
   */
  fun setIsChecked(isChecked: Boolean) {
    val color: ColorStateList=if (isChecked){
      binding.icon.setImageResource(R.drawable.ic_vote_selectd)
      binding.icon.visible()
      // A model that has voted keeps the border off even for the checked option; with no bound
      // model the 6dp border is always drawn.
      if (voteItem == null || voteItem?.voted?.get() != true ){
        binding.bgView.strokeWidth = 6.dp
      }
      ColorStateList.valueOf(
        ContextCompat.getColor(
          context,
          R.color.colorRed
        )
      )
    }else{
      // The unchecked state needs a bound listener to change the icon and border; without one,
      // only the tint below is applied.
      if (binding.voteListener != null) {
        if (binding.voteListener?.voted?.get() == true || binding.voteListener?.ended?.get() == true ){
          binding.icon.gone()
        }else{
          binding.icon.setImageResource(R.drawable.ic_vote_unselect)
          binding.icon.visible()
        }
        binding.bgView.strokeWidth =  0.dp
      }
      ColorStateList.valueOf(
        ContextCompat.getColor(
          context,
          R.color.vote_progress_not_check_bg
        )
      )
    }
    binding.bgProgress.setBackgroundTintList(color)
  }
  /**
   * 设置进度条加载动画，使用ConstraintSet 动态修改bias 属性达到效果
   */
  fun setProgress(per: Float) {
    // Bias runs from 0 to per over 2000 ms. Each frame clones the container's current constraints
    // so the others are kept; for example, per 0.4 ends with the bar's bias at 0.4.
    val anim = ValueAnimator.ofFloat(0f, per)
    anim.duration = 2000
    anim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener  {
       override fun onAnimationUpdate(animation: ValueAnimator){
         val set = ConstraintSet()
         set.clone(binding.container)
         val animatedValue = animation.animatedValue as Float
         set.getConstraint(R.id.bgProgress).layout.horizontalBias = animatedValue
         set.applyTo(binding.container)
       }
     })
    anim.start()
  }

  fun setTextProgress(textProgress: String) {
    binding.textProgress.text = textProgress
  }

  fun setTitle(title: String) {
    binding.radioButton.text = title
  }

}
