package app.web

/** The state a web page's binding holds (its `state` variable); the page's view model is one. */
interface WebState
