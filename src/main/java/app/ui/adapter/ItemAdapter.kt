/*
 * Fills one RecyclerView with one kind of row, chosen once by the constructor that sets type:
 * collections (0 and 4), dolls (1 and 2), products (3) or article items (5). getItemCount,
 * onCreateViewHolder and onBindViewHolder each switch on that same type, so items and listener are
 * only read through casts that match it. Each holder is built with this adapter. Click handlers
 * reach listener through the holder's adapter when tapped and cast it to the handler class that
 * the type implies.
 */
package app.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ViewBridge
import app.extensions.setOnSingleClickListener
import app.binding.ItemInfoBindingBase as ItemArticleBinding
import app.binding.CheckableItemBindingBase as ItemCollectionBinding
import app.binding.CardItemBindingBase as ItemDollBinding
import app.binding.ProductItemBindingBase2 as ItemProductBinding
import app.ui.home.ItemClickHandler
import articles.ArticleViewHolder
import app.collection.CollectionHolder
import com.bf.aidoll.R
import com.bf.aidoll.data.domain.model.Product
import com.bf.aidoll.data.ui_platform.UICollection
import com.bf.aidoll.data.ui_platform.UIDoll
import com.bf.aidoll.data.ui_platform.artical.UIArticle
import com.bf.aidoll.data.ui_platform.artical.UIArticleItem
import detailui.DetailActionHandler
import common.Helpers
import media.StyledTextHelper
import productlist.ProductViewHolder
import text.ResourceNameFormatter

/**
 * items holds the list or article exactly as given, since the constructors only assign it.
 */
class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set once by whichever constructor ran, to a value from 0 to 5, and never changed afterwards.
     */
    val type: Int
    /**
     * Declared as List<*>, yet type 5 stores a UIArticle here and later indexes it with
     * [position]. That compiles only because UIArticle is a List.
     */
    var items: List<*>
    /**
     * Its class follows type: ViewBridge for 0 to 2, DetailActionHandler for 3, ItemClickHandler
     * for 5. Type 4 gets the list of its checked collections.
     */
    val listener: Any

    // Constructor for CollectionViewHolder
    constructor(collections: ArrayList<CollectionHolder>, listener: ViewBridge) {
        type = 0
        items = collections
        this.listener = listener
    }

    // The Byte and Char parameters only keep the constructor signatures apart
    constructor(doll: ArrayList<UIDoll>, listener: ViewBridge, mb: Byte) {
        type = 1
        items = doll
        this.listener = listener
    }

    constructor(doll: ArrayList<UIDoll>, listener: ViewBridge, ch: Char) {
        type = 2
        items = doll
        this.listener = listener
    }

    /**
     * Takes any List, not only an ArrayList, which is why getItemCount and the type 3 binding cast
     * items to List.
     */
    constructor(product: List<Product>, listener: DetailActionHandler) {
        type = 3
        items = product
        this.listener = listener
    }

    // Constructor for CollectionViewHolder rows with a check box
    constructor(collections: ArrayList<CollectionHolder>) {
        type = 4
        items = collections
        // getSelectedItem returns this empty list through an unchecked cast to List<UICollection>,
        // so element types are not checked until an element is read.
        listener = ArrayList<Any>()
    }

    /** The collections checked in a type 4 list. */
    @Suppress("UNCHECKED_CAST")
    fun getSelectedItem() = listener as List<UICollection>


    /**
     * The article itself becomes items: its size is the row count, and each index is one row.
     */
    constructor(uiArticle: UIArticle, listener: ItemClickHandler) {
        type = 5
        items = uiArticle
        this.listener = listener
    }

    override fun getItemCount(): Int {
        // Types 0 to 4 count list entries, and the else branch counts the UIArticle, so only type
        // 5 reaches it.
        return when (type) {
            0 -> (items as ArrayList<*>).size
            1 -> (items as ArrayList<*>).size
            2 -> (items as ArrayList<*>).size
            3 -> (items as List<*>).size
            4 -> (items as ArrayList<*>).size
            else -> (items as UIArticle).size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                // onCreateViewHolder has no branch for type 0, so this holder comes from its else
                // branch.
                val collectionHolder = holder as CollectionViewHolder
                val item = (items as ArrayList<*>)[position] as CollectionHolder
                try {
                    val binding = collectionHolder.binding
                    val adapter = collectionHolder.adapter
                    binding.name.text = item.collection.collection.name
                    // The doll count goes through Helpers.formatCount and is then put into the
                    // collection_item string resource.
                    binding.items.text = binding.items.context.getString(
                        R.string.collection_item,
                        Helpers.formatCount(item.dolls, false)
                    )
                    // Both handlers cast the listener to ViewBridge, which matches the type 0
                    // constructor. A tap on close asks for a dialog, and a tap on the row selects
                    // the collection.
                    binding.closeButton.setOnSingleClickListener {
                        (adapter.listener as ViewBridge).showDialog(item)
                    }
                    binding.root.setOnSingleClickListener {
                        (adapter.listener as ViewBridge).onDollSelected(item)
                    }
                    // Loading the placeholder first means that if the cover lookup below throws,
                    // the row shows the placeholder and not an image left over from a recycled
                    // row.
                    Helpers.loadImage(binding.image, R.drawable.collection_placeholder)
                    // Casting the first doll to UIDoll throws if the list holds anything else, and
                    // the catch below only logs that.
                    if (item.dolls.isNotEmpty()) {
                        // Cover image is the first product of the first doll, if any
                        val thumbnail: Any = (item.dolls.firstOrNull() as UIDoll).doll.listProduct
                            ?.firstOrNull()?.thumbnail
                            ?: R.drawable.collection_placeholder
                        // thumbnail is typed Any because it holds either the product thumbnail or
                        // an Int drawable id, and loadImage accepts both.
                        Helpers.loadImage(binding.image, thumbnail)
                    } else {
                        Helpers.loadImage(binding.image, R.drawable.collection_placeholder)
                    }
                } catch (e: Exception) {
                    // Any failure is logged and ends binding for this row, so fields after the
                    // failing step keep what the view already showed.
                    Log.e("CollectionAdapter", "bind: ${e.message}", e)
                }
            }

            1 -> {
                val dollHolder = holder as DollViewHolder
                val doll = (items as ArrayList<*>)[position] as UIDoll
                val binding = dollHolder.binding
                // The placeholder loads only when this lookup throws. When the doll has no
                // product, no image call is made at all.
                try {
                    val product = doll.doll.listProduct?.firstOrNull()
                    if (product != null) {
                        Helpers.loadImage(binding.image, product.thumbnail)
                    }
                } catch (e: Exception) {
                    Helpers.loadImage(binding.image, R.drawable.doll_placeholder)
                }
                binding.name.text = doll.doll.productName
                val root = binding.root
                val priceLabel = root.context.getString(R.string.price)
                // maxPrice is appended in its string form, so a value of 12.5 gives "$12.5".
                val price = "\$" + doll.doll.maxPrice
                val helper = StyledTextHelper(root.context, 0)
                // The plain label and the gray price are joined by one space. The price size is
                // the _4ssp dimension in pixels, passed as textSizeSP.
                binding.items.text = StyledTextHelper.joinSpans(
                    " ",
                    helper.createStyledText(priceLabel),
                    helper.createStyledText(
                        price,
                        colorRes = R.color.gray_06,
                        textSizeSP = root.context.resources
                            .getDimensionPixelSize(com.intuit.ssp.R.dimen._4ssp).toFloat()
                    )
                )
                val adapter = dollHolder.adapter
                root.setOnSingleClickListener {
                    (adapter.listener as ViewBridge).onDollSelected(doll)
                }
                binding.closeButton.setOnSingleClickListener {
                    (adapter.listener as ViewBridge).showDialog(doll)
                }
            }

            // Type 2 binds exactly as type 1 does, with the same holder and layout; the two differ
            // only in the value their constructors store.
            2 -> {
                val dollCardHolder = holder as DollViewHolder
                val doll = (items as ArrayList<*>)[position] as UIDoll
                val binding = dollCardHolder.binding
                try {
                    val product = doll.doll.listProduct?.firstOrNull()
                    if (product != null) {
                        Helpers.loadImage(binding.image, product.thumbnail)
                    }
                } catch (e: Exception) {
                    Helpers.loadImage(binding.image, R.drawable.doll_placeholder)
                }
                binding.name.text = doll.doll.productName
                val root = binding.root
                val priceLabel = root.context.getString(R.string.price)
                val price = "\$" + doll.doll.maxPrice
                val helper = StyledTextHelper(root.context, 0)
                binding.items.text = StyledTextHelper.joinSpans(
                    " ",
                    helper.createStyledText(priceLabel),
                    helper.createStyledText(
                        price,
                        colorRes = R.color.gray_06,
                        textSizeSP = root.context.resources
                            .getDimensionPixelSize(com.intuit.ssp.R.dimen._4ssp).toFloat()
                    )
                )
                val adapter = dollCardHolder.adapter
                root.setOnSingleClickListener { (adapter.listener as ViewBridge).onDollSelected(doll) }
                binding.closeButton.setOnSingleClickListener { (adapter.listener as ViewBridge).showDialog(doll) }
            }

            // A missing price falls back to "$0.0" and a missing condition to "Unknown". Label and
            // value are joined by two spaces here, where the doll rows use one.
            3 -> {
                val productHolder = holder as ProductViewHolder
                val product = (items as List<*>)[position] as Product
                val binding = productHolder.binding
                Helpers.loadImage(binding.thumbnail, product.thumbnail)
                binding.name.text = product.title
                val root = binding.root
                val helper = StyledTextHelper(root.context, 0)
                val priceLabel = helper.createStyledText(root.context.getString(R.string.price))
                val priceText = StyledTextHelper.joinSpans(
                    "  ",
                    priceLabel,
                    helper.createStyledText(product.price?.value ?: "\$0.0")
                )
                val conditionLabel = helper.createStyledText(root.context.getString(R.string.condition))
                val conditionText = StyledTextHelper.joinSpans(
                    "  ",
                    conditionLabel,
                    helper.createStyledText(product.condition ?: "Unknown")
                )
                binding.price.text = priceText
                // The condition text goes into the view named folder.
                binding.folder.text = conditionText
                // The listener is a DetailActionHandler and is invoked as a function with the
                // tapped product.
                root.setOnSingleClickListener { (productHolder.adapter.listener as DetailActionHandler)(product) }
            }

            // Type 4 leaves all binding to CollectionViewHolder.bind, and failures are logged
            // under the same tag that type 0 uses.
            4 -> {
                val itemHolder = holder as CollectionViewHolder
                try {
                    itemHolder.bind((items as ArrayList<*>)[position] as CollectionHolder)
                } catch (e: Exception) {
                    Log.e("CollectionAdapter", "onBindViewHolder: ${e.message}", e)
                }
            }

            else -> {
                // The else branch covers type 5: items is indexed as the UIArticle, and each entry
                // is cast to UIArticleItem.
                val articleHolder = holder as ArticleViewHolder
                val item = (items as UIArticle)[position] as UIArticleItem
                try {
                    val binding = articleHolder.binding
                    val adapter = articleHolder.adapter
                    val imageName = item.imageName
                    // ResourceNameFormatter turns the image name into the name that the drawable
                    // lookup below searches for.
                    val resourceName = if (imageName != null) ResourceNameFormatter.toResourceName(imageName) else ""
                    val root = binding.root
                    // getIdentifier returns 0 when no drawable has that name (or the article has no
                    // image name), and that 0 goes to loadImage as is.
                    val identifier = root.context.resources
                        .getIdentifier(resourceName, "drawable", root.context.packageName)
                    Helpers.loadImage(binding.image, identifier)
                    binding.name.text = item.title
                    // No entry of kind "content", or a null content list, gives an empty string.
                    binding.desc.text = item.content?.firstOrNull { it.kind == "content" }?.content ?: ""
                    root.setOnSingleClickListener { (adapter.listener as ItemClickHandler)(item) }
                } catch (e: Exception) {
                    // Errors here are printed to standard error, not logged under a tag as in
                    // types 0 and 4.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * viewType is ignored, because the holder kind depends only on type, so one adapter never
     * mixes layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            1 -> {
                DollViewHolder(
                    this,
                    ItemDollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            // Types 1 and 2 inflate the same card layout into the same holder class.
            2 -> {
                DollViewHolder(
                    this,
                    ItemDollBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            3 -> {
                ProductViewHolder(
                    this,
                    ItemProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // Type 4 and the else branch build identical holders, and the else branch is the one
            // that serves type 0.
            4 -> {
                CollectionViewHolder(
                    this,
                    ItemCollectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            5 -> {
                ArticleViewHolder(
                    this,
                    ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                CollectionViewHolder(
                    this,
                    ItemCollectionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
