/* Article page: images load lazily and never overflow the page width. */
$(function () {
    $('img').each(function () {
        var $img = $(this);
        $img.css({'max-width': '100%', 'height': 'auto'});
        if (!$img.attr('data-src') && $img.attr('data-original')) $img.attr('data-src', $img.attr('data-original'));
    });
    $('img[data-src]').Lazy();
});
